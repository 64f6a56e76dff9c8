// Stand-in: androidx.compose.ui.input.pointer.util.VelocityTracker under its R8 name: a = last event time,
// b / c = the x / y trackers (e4.k2_2).
package e4;

public class w1_2 {
    public long a;
    public Object b = new k2_2();
    public Object c = new k2_2();
}

// Stand-in: androidx.compose.ui.input.pointer.util.VelocityTracker1D under its R8 name: c = the sample ring (r1.a_2[]),
// b = its index; b(value, time) adds a sample.
package e4;

public class k2_2 {
    public Object c = new r1.a_2[20];
    public int b;

    public void b(float value, long time) {
        r1.a_2[] samples = (r1.a_2[]) c;
        b = (b + 1) % samples.length;
        if (samples[b] == null) {
            samples[b] = new r1.a_2(time, value);
        } else {
            samples[b].a = time;
            samples[b].b = value;
        }
    }
}

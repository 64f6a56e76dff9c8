// Stand-in: androidx.compose.ui.input.pointer.HistoricalChange under its R8 name: a uptime, c position.
package q1;

public class d_2 {
    public final long a;
    public final long c;

    public d_2(long uptime, long position) {
        a = uptime;
        c = position;
    }
}

// Stand-in: androidx.compose.ui.input.pointer.PointerInputChange under its R8 name: a id, b uptime, c position,
// d pressed, h previous pressed, k historical changes, l original position; a() consumes it.
package q1;

import java.util.List;

public class s_2 {
    public long a;
    public long b;
    public long c;
    public boolean d;
    public boolean h;
    public List<d_2> k;
    public long l;
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}

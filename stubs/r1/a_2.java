// Stand-in: androidx.compose.ui.input.pointer.util.DataPointAtTime under its R8 name: a time, b value.
package r1;

public final class a_2 {
    public long a;
    public float b;

    public a_2(long time, float value) {
        a = time;
        b = value;
    }
}

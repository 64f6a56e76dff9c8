// Stand-in: androidx.compose.ui.graphics.Color (boxed) under its R8 name; the top of the Color alias chain
// (f1.v_2 < f1.FontSpec < app.graphics.FontSpec < graphics.ColorValue < graphics.FontSpec). `a` is the packed value.
package f1;

public class v_2 {
    public final long a;
    public final long value;

    protected v_2(long value) {
        this.a = value;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(a >>> 32) + ")";
    }
}

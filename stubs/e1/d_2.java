// Stand-in: androidx.compose.ui.geometry.Rect under its R8 name: a/b/c/d = left/top/right/bottom, b() = height,
// c() = width.
package e1;

public class d_2 implements geometry.Position {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public final float b() {
        return d - b;
    }

    public final float c() {
        return c - a;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 r = (d_2) other;
        return r.a == a && r.b == b && r.c == c && r.d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}

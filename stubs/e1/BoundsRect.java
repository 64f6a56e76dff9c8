// Stand-in: androidx.compose.ui.geometry.Rect under an invented name (the same runtime type as e1.d_2).
package e1;

public class BoundsRect extends d_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float width() {
        return c();
    }

    public final float height() {
        return b();
    }

    public final long center() {
        float x = left + width() / 2f;
        float y = top + height() / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

// Stand-in: androidx.compose.material.ripple.RippleAlpha under its R8 name (a dragged, b focused, c hovered,
// d pressed).
package i0;

public final class f_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public f_2(float dragged, float focused, float hovered, float pressed) {
        a = dragged;
        b = focused;
        c = hovered;
        d = pressed;
    }
}

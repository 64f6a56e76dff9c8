// Stand-in: androidx.compose.ui.text.font.ResourceFont under its R8 name: a font resource id with its weight (b).
package k2;

public final class y_2 {
    public final int resId;
    public final s_2 b;

    public y_2(int resId, s_2 weight, r_2 settings) {
        this.resId = resId;
        this.b = weight;
    }
}

// Stand-in: androidx.compose.material3.Text under an invented name (see j0.t2).
package material;

public final class TextComposables {
    public static void text(String text, y0.o_2 modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, m0.q_2 composer, int changed, int changed1, int defaults) {
        j0.t2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

// Stand-in: androidx.compose.material3.TextKt under its R8 name: b = Text(text, modifier, color, fontSize, fontWeight,
// fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, ...): a "text"
// leaf holding the text, with its modifier applied (a clickable text can be clicked). No measuring, no drawing.
package j0;

import androidx.compose.ui.node.Node;

public final class t2 {
    public static void b(String text, y0.o_2 modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, m0.q_2 composer, int changed, int changed1, int defaults) {
        Node node = composer.leaf("text");
        node.modifier(modifier);
        node.text = text;
    }
}

// Stand-in: androidx.compose.material3.IconKt under its R8 name: b = Icon(image, contentDescription, modifier, tint):
// an "icon" leaf with its description. Nothing is drawn.
package j0;

import androidx.compose.ui.node.Node;

public final class i0_2 {
    public static void b(Object image, String description, y0.o_2 modifier, long tint, m0.q_2 composer, int changed,
            int defaults) {
        Node node = composer.leaf("icon");
        node.modifier(modifier);
        node.description = description;
    }
}

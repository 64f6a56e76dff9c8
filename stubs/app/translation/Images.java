// Stand-in: androidx.compose.foundation.ImageKt.Image(painter, contentDescription = null, modifier, alignment,
// contentScale) under an invented name: an "image" leaf without a description. Nothing is drawn.
package app.translation;

import androidx.compose.ui.node.Node;

public final class Images {
    public static void image(Object painter, y0.o_2 modifier, Object alignment, Object contentScale, m0.q_2 composer,
            int changed) {
        Node node = composer.leaf("image");
        node.modifier(modifier);
    }
}

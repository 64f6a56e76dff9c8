// Stand-in: androidx.compose.ui.semantics.SemanticsModifierKt.semantics under an invented name: the block runs on the
// node the modifier is set on (contentDescription becomes its description).
package semantics;

import androidx.compose.ui.node.Node;
import kotlin.jvm.functions.Function1;
import ui.UiModifier;

public final class SemanticsModifiers {
    public static UiModifier semantics(Object modifier, boolean mergeDescendants, Object properties) {
        Function1 block = (Function1) properties;
        return UiModifier.with(modifier, new UiModifier() {
            @Override
            public void applyTo(Node node) {
                block.invoke(new SemanticsScope(node));
            }
        });
    }
}

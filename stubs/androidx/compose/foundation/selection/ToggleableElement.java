// Stand-in: androidx.compose.foundation.selection.ToggleableElement: the node it is set on gets checked,
// onCheckedChange and enabled.
package androidx.compose.foundation.selection;

import androidx.compose.ui.node.Node;
import kotlin.jvm.functions.Function1;

public final class ToggleableElement implements ui.UiModifier {
    private final boolean value;
    private final boolean enabled;
    private final Function1 onValueChange;

    public ToggleableElement(boolean value, boolean enabled, Object role, Object onValueChange, int flags) {
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = (Function1) onValueChange;
    }

    @Override
    public void applyTo(Node node) {
        node.checked = value;
        node.onCheckedChange = onValueChange;
        node.enabled = enabled;
    }
}

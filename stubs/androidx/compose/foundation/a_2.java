// Stand-in: androidx.compose.foundation BackgroundKt/ClickableKt under an R8 name: a = background (layout-only),
// d = clickable (the node it is set on gets onClick and enabled).
package androidx.compose.foundation;

import androidx.compose.ui.node.Node;
import kotlin.jvm.functions.Function0;
import ui.UiModifier;

public final class a_2 {
    public static UiModifier a(Object modifier, long color, Object shape) {
        return UiModifier.of(modifier);
    }

    public static UiModifier d(Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        Function0 action = (Function0) onClick;
        return UiModifier.with(modifier, new UiModifier() {
            @Override
            public void applyTo(Node node) {
                node.onClick = action;
                node.enabled = on;
            }
        });
    }
}

// Stand-in: androidx.compose.foundation.layout.PaddingKt (layout-only).
package androidx.compose.foundation.layout;

import ui.UiModifier;

public final class PaddingKt {
    public static UiModifier padding(Object modifier, float all) {
        return UiModifier.of(modifier);
    }

    public static UiModifier paddingEach(Object modifier, float start, float top, float end, float bottom) {
        return UiModifier.of(modifier);
    }
}

// Stand-in: androidx.compose.foundation.layout.SizeKt (fillMaxWidth, size; layout-only).
package androidx.compose.foundation.layout;

import ui.UiModifier;

public final class SizeKt {
    public static final FillElement fillMaxWidth = c_2.a;
    public static final FillElement FillWholeMaxWidth = c_2.a;

    public static UiModifier size(Object modifier, float size) {
        return UiModifier.of(modifier);
    }
}

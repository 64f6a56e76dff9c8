// Stand-in: androidx.compose.foundation BackgroundKt.background and ClickableKt.clickable under an invented name.
package androidx.compose.foundation;

import ui.UiModifier;

public final class FoundationModifiers {
    public static UiModifier background(Object modifier, long color, Object shape) {
        return a_2.a(modifier, color, shape);
    }

    public static UiModifier clickable(Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return a_2.d(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}

// Stand-in: androidx.compose.foundation.layout.BoxScopeInstance under its R8 name (a.a = align; layout-only).
package androidx.compose.foundation.layout;

import ui.UiModifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    public UiModifier a(Object modifier, Object alignment) {
        return UiModifier.of(modifier);
    }
}

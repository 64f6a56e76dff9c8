// Stand-in: androidx.compose.foundation.layout.SizeKt under its R8 name: a = fillMaxWidth, b = fillMaxSize,
// d = heightIn (with its defaults mask), f = size (all layout-only).
package androidx.compose.foundation.layout;

import ui.UiModifier;

public final class c_2 {
    public static final FillElement a = new FillElement(1, 1f);
    public static final FillElement b = new FillElement(2, 1f);

    public static UiModifier d(Object modifier, float min, float max, int mask) {
        return UiModifier.of(modifier);
    }

    public static UiModifier f(Object modifier, float size) {
        return UiModifier.of(modifier);
    }
}

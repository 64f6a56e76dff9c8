// Stand-in: androidx.compose.foundation.layout.PaddingKt / AspectRatioKt under an R8 name: c = aspectRatio,
// f = padding(all), g = padding(horizontal, vertical), j = padding(start, top, end, bottom with a defaults mask); all
// layout-only.
package androidx.compose.foundation.layout;

import ui.UiModifier;

public final class a_2 {
    public static UiModifier c(Object modifier, float ratio) {
        return UiModifier.of(modifier);
    }

    public static UiModifier f(Object modifier, float all) {
        return UiModifier.of(modifier);
    }

    public static UiModifier g(Object modifier, float horizontal, float vertical) {
        return UiModifier.of(modifier);
    }

    public static UiModifier j(Object modifier, float first, float second, float third, int mask) {
        return UiModifier.of(modifier);
    }
}

// Stand-in: androidx.compose.ui.graphics.GraphicsLayerModifierKt under its R8 name: b = graphicsLayer(...)$default.
// Layer properties only draw, so the modifier is handed back as it is.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static <M extends y0.o_2> M b(M modifier, float scaleX, float scaleY, float alpha, float translationX,
            float shadowElevation, graphics.LayerShape shape, boolean clip, int mask) {
        return modifier;
    }
}

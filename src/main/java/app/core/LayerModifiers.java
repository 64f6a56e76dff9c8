/*
 * Builds layer UiModifiers through one graphics-layer helper. clip and Layer both reduce to
 * applyLayerShape. applyDefaultLayer passes no shape and a different final int argument.
 */
package app.core;

import graphics.LayerShape;
import ui.UiModifier;

public abstract class LayerModifiers {
    public static final UiModifier applyLayerShape(UiModifier modifier, final LayerShape shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    public static final UiModifier clip(Object modifier, LayerShape shape) {
        return applyLayerShape(UiModifier.of(modifier), shape);
    }

    /**
     * This is identical to clip; it only forwards the call.
     */
    public static final UiModifier Layer(Object modifier, LayerShape shape) {
        return clip(modifier, shape);
    }

    public static final UiModifier applyDefaultLayer(UiModifier modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }
}

// Stand-in: androidx.compose.foundation.BorderKt.border(width, color, shape) under an invented name (drawing only).
package app.translation;

public final class BorderModifiers {
    public static ui.UiModifier border(float width, long color, Object shape, Object modifier) {
        return modifiers.Borders.border(width, color, shape, modifier);
    }
}

// Stand-in: androidx.compose.foundation.BorderKt.border under an invented name (layout/drawing only).
package modifiers;

public final class Borders {
    public static ui.UiModifier border(float width, long color, Object shape, Object modifier) {
        return ui.UiModifier.of(modifier);
    }
}

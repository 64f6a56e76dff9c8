// Stand-in: a window-insets padding element under an invented name (layout-only).
package layout;

public final class WindowInsetsSpec implements ui.UiModifier {
    public final int insets;
    public final int sides;

    public WindowInsetsSpec(int insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}

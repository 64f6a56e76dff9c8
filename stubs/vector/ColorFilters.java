// Stand-in: androidx.compose.ui.graphics.BlendMode constants under an invented name: tint = SrcIn.
package vector;

public final class ColorFilters {
    public static final int tint = 5;

    private ColorFilters() {
    }
}

// Stand-in: androidx.compose.ui.graphics.TransformOrigin constants under an invented name (center, as its caller
// reads it).
package graphics;

public final class OriginDefaults {
    public static final int center = 0;

    private OriginDefaults() {
    }
}

// Stand-in: androidx.compose.ui.geometry.Offset's companion under an invented name (the app only reads a constant).
package geometry;

public final class PackedPoint {
    public static final int STABILITY = 0;
}

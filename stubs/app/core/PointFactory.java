// Stand-in: androidx.compose.ui.geometry.Offset(x, y) packing under an invented name (hands on to OffsetFactory).
package app.core;

public final class PointFactory {
    public static long create(float x, float y) {
        return OffsetFactory.of(x, y);
    }
}

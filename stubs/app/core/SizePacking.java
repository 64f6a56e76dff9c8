// Stand-in: androidx.compose.ui.geometry's Size(width, height) packing under an invented name (width high, height
// low 32 bits).
package app.core;

public final class SizePacking {
    private SizePacking() {
    }

    public static long pack(float width, float height) {
        return OffsetPacking.pack(width, height);
    }
}

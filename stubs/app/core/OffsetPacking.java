// Stand-in: androidx.compose.ui.geometry's Offset(x, y) packing under an invented name (x high, y low 32 bits).
package app.core;

public final class OffsetPacking {
    private OffsetPacking() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

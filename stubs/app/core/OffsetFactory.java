// Stand-in: androidx.compose.ui.geometry.OffsetKt.Offset(x, y) under an invented name (x in the high 32 bits, y below).
package app.core;

public final class OffsetFactory {
    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

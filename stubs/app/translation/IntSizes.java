// Stand-in: androidx.compose.ui.unit's IntSize(width, height) packing (of = pack: width high, height low 32 bits) and
// IntSize.toSize under an invented name.
package app.translation;

public final class IntSizes {
    private IntSizes() {
    }

    public static long of(int width, int height) {
        return pack(width, height);
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static long toSize(long intSize) {
        return app.core.SizePacking.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}

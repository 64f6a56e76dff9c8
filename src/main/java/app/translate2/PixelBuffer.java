package app.translate2;

import v7.Intrinsics;

public final class PixelBuffer {
    public final int originX;
    public final int originY;
    public final int width;
    public final int height;
    public final int[] pixels;
    public final boolean[] mask;
    public final boolean flag;

    // Bit 0x20 of defaults means the mask was not passed.
    public PixelBuffer(int originX, int originY, int width, int height, int[] pixels, boolean[] mask, int defaults) {
        this(originX, originY, width, height, pixels, (defaults & 32) != 0 ? null : mask, false);
    }

    public PixelBuffer(int originX, int originY, int width, int height, int[] pixels, boolean[] mask, boolean flag) {
        Intrinsics.checkNotNullParameter("pixels", pixels);
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.mask = mask;
        this.flag = flag;
    }
}

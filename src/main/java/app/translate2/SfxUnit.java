package app.translate2;

import java.util.List;

/** One sound-effect crop sent to the server: its thumbnail and, when asked for, the full images, cuts and location. */
public final class SfxUnit {
    public final byte[] thumb;
    public final float aspect;
    public final List<byte[]> images;
    public final List<int[]> cuts;
    public final byte[] location;

    public SfxUnit(byte[] thumb, float aspect, List<byte[]> images, List<int[]> cuts, byte[] location) {
        this.thumb = thumb;
        this.aspect = aspect;
        this.images = images;
        this.cuts = cuts;
        this.location = location;
    }
}

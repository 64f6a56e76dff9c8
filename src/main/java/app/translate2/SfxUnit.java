package app.translate2;

import java.util.List;

/**
 * One sound-effect crop sent to the server: its thumbnail (the crop's grid picture) and aspect and, when asked for, its
 * strips, their cuts (spans in thousandths of the crop's height) and its preview, where it lies (location).
 */
public class SfxUnit {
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

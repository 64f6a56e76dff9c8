package app.translate2;

import java.util.List;

// A crop made ready for a vision request: its grid bytes and aspect (the SliceItem's), the JPEG strips of it, each
// strip's span in thousandths of the crop's height (or the preview's pixels), and a preview.
public final class SliceResult {
    public final byte[] crop;
    public final float scale;
    public final List images;
    public final List spans;
    public final byte[] preview;

    public SliceResult(byte[] crop, float scale, List images, List spans, byte[] preview) {
        this.crop = crop;
        this.scale = scale;
        this.images = images;
        this.spans = spans;
        this.preview = preview;
    }
}

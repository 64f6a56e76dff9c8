package app.translate2;

import java.util.List;

// A crop made ready for the sound-effect service (SliceBitmapsCoroutine 2): the SfxUnit it is sent as, by the slicer's
// names: the crop's grid bytes (thumb) and aspect, its JPEG strips, each strip's span in thousandths of the crop's
// height (cuts), and its preview (location).
public final class SliceResult extends SfxUnit {
    public SliceResult(byte[] crop, float scale, List images, List spans, byte[] preview) {
        super(crop, scale, images, spans, preview);
    }
}

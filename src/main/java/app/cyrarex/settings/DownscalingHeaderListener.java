/*
 * Sets ImageDecoder options as soon as an image header is read, shrinking large images
 * proportionally before their pixels are decoded.
 */
package app.cyrarex.settings;

import android.graphics.ImageDecoder;

public final class DownscalingHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    // Caps the longer side of the decoded image at 2000 px.
    @Override
    public final void onHeaderDecoded(final ImageDecoder imageDecoder, final ImageDecoder.ImageInfo imageInfo, final ImageDecoder.Source source) {
        // Allocator 1 is ImageDecoder.ALLOCATOR_SOFTWARE, so the bitmap is kept in ordinary
        // memory.
        imageDecoder.setAllocator(1);
        imageDecoder.setMutableRequired(false);
        final int max = Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        if (max > 2000) {
            final float n = 2000.0f / max;
            // Both sides use the same factor, keeping the aspect ratio: 4000×3000 gives n = 0.5
            // and a 2000×1500 target, and the casts truncate fractions.
            imageDecoder.setTargetSize((int)(imageInfo.getSize().getWidth() * n), (int)(imageInfo.getSize().getHeight() * n));
        }
    }
}

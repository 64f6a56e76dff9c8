/*
 * Pairs a PixelBuffer patch with a timestamp; the constructor takes the timestamp first.
 */
package app.cyrarex.pipeline;

import app.translate2.PixelBuffer;

public final class TimedPatch {
    public final PixelBuffer patch;
    public final long timestamp;

    public TimedPatch(long timestamp, PixelBuffer patch) {
        this.timestamp = timestamp;
        this.patch = patch;
    }
}

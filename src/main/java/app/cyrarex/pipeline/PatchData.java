package app.cyrarex.pipeline;

import app.translate2.PixelBuffer;

/** An inpainted patch of a page kept for its generation (the page it was made for). */
public final class PatchData {
    public final long generation;
    public final PixelBuffer buffer;

    public PatchData(long generation, PixelBuffer buffer) {
        this.generation = generation;
        this.buffer = buffer;
    }
}

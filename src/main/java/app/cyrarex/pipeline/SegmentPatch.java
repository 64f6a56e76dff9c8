/*
 * Bundles what is known for repainting one segment: its box, a PixelBuffer patch, a generation
 * number, an int array and a boolean array, plus a width, a height and a left and top position.
 */
package app.cyrarex.pipeline;

import app.translate2.Box;
import app.translate2.PixelBuffer;

import v7.Intrinsics;

public final class SegmentPatch {
    public final Box segBox;
    public final PixelBuffer patch;
    public final long generation;
    public final int[] offsets;
    public final int width;
    public final int height;
    public final boolean[] flags;
    public final int left;
    public final int top;

    public SegmentPatch(Box segBox, PixelBuffer patch, long generation, int[] offsets, int width, int height, boolean[] flags, int left, int top) {
        Intrinsics.e("segBox", segBox);
        Intrinsics.e("patch", patch);
        this.segBox = segBox;
        this.patch = patch;
        this.generation = generation;
        this.offsets = offsets;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.left = left;
        this.top = top;
    }

    // The AI pass's names: the page pixels around the segment and the mask of the pixels to repaint.
    public int[] getPixelBuffer() {
        // Returns the offsets array itself, not a copy, so writes through either name change the
        // same data; getMask returns flags in the same way.
        return this.offsets;
    }

    public boolean[] getMask() {
        return this.flags;
    }
}

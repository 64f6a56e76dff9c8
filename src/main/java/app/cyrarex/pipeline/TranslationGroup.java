/*
 * Pairs a source PixelGrid with a list of translations; getBlocks returns that same list object,
 * not a copy.
 */
package app.cyrarex.pipeline;

import app.translate2.PixelGrid;

import java.util.List;

import v7.Intrinsics;

public final class TranslationGroup {
    public final PixelGrid source;
    public final List translations;

    public TranslationGroup(PixelGrid pixelGrid, List list) {
        Intrinsics.e("px", pixelGrid);
        this.source = pixelGrid;
        this.translations = list;
    }

    public final List getBlocks() {
        return this.translations;
    }
}

/*
 * Immutable result of text-region detection: a Box plus the partial and page flags. equals
 * compares all three, the box through v7.Intrinsics.areEqual, so regions match only when boxes and
 * both flags agree. BeamSearch builds new Regions with shifted boxes and the same flags rather
 * than altering one.
 */
package app.translate2;

public final class Region {
    public final Box box;
    public final boolean partial;
    public final boolean page;

    public Region(Box box, boolean partial, boolean page) {
        this.box = box;
        this.partial = partial;
        this.page = page;
    }

    // PaletteExtractor's names (TextRegion): a region cut at the grid's top or bottom is left out; a page-high one is kept whole.
    public final boolean getExcluded() {
        return partial;
    }

    public final boolean getKeepWhole() {
        return page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Region)) return false;
        Region region = (Region) other;
        if (!v7.Intrinsics.areEqual(box, region.box)) return false;
        if (partial != region.partial) return false;
        return page == region.page;
    }

    @Override
    public final int hashCode() {
        int result = m0.m_2.c(box.hashCode() * 31, 31, partial);
        return Boolean.hashCode(page) + result;
    }

    @Override
    public final String toString() {
        return "Region(box=" + box + ", partial=" + partial + ", page=" + page + ")";
    }
}

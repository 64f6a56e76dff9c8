/*
 * Value type for four merge settings, with equality over all of them. copy builds a new profile in
 * which each set bit of mask keeps that field from the source. The int constructor picks between
 * two preset gap and sizeDiff values.
 */
package app.translate2;

public final class MergeProfile {
    public final float gap;
    public final float sizeDiff;
    public final float overlap;
    public final boolean splitLines;
    public MergeProfile(float gap, float sizeDiff, float overlap, boolean splitLines) {
        this.gap = gap;
        this.sizeDiff = sizeDiff;
        this.overlap = overlap;
        this.splitLines = splitLines;
    }
    public static MergeProfile copy(MergeProfile profile, float gap, float sizeDiff, float overlap, boolean splitLines, int mask) {
        // Bit 1 keeps gap, 2 keeps sizeDiff, 4 keeps overlap and 8 keeps splitLines; a clear bit
        // takes the argument instead. Mask 14 yields a copy with only gap changed.
        if ((mask & 1) != 0) {
            gap = profile.gap;
        }
        if ((mask & 2) != 0) {
            sizeDiff = profile.sizeDiff;
        }
        if ((mask & 4) != 0) {
            overlap = profile.overlap;
        }
        if ((mask & 8) != 0) {
            splitLines = profile.splitLines;
        }
        // Throws NullPointerException for a null profile, even when mask is 0 and no field was
        // read.
        profile.getClass();
        return new MergeProfile(gap, sizeDiff, overlap, splitLines);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MergeProfile)) return false;
        MergeProfile profile = (MergeProfile) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(gap, profile.gap) != 0) return false;
        if (Float.compare(sizeDiff, profile.sizeDiff) != 0) return false;
        if (Float.compare(overlap, profile.overlap) != 0) return false;
        return splitLines == profile.splitLines;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(gap) * 31;
        result = m0.m_2.a(sizeDiff, result, 31);
        result = m0.m_2.a(overlap, result, 31);
        return result + Boolean.hashCode(splitLines);
    }
    @Override
    public final String toString() {
        return "MergeProfile(gap=" + gap + ", sizeDiff=" + sizeDiff + ", overlap=" + overlap + ", splitLines=" + splitLines + ")";
    }
    public MergeProfile(int mask) {
        // Mask 0 gives gap 1.3 and sizeDiff 1.4; mask 3 gives 2.0 and 1.8. overlap is always 0.5
        // and splitLines false.
        this((mask & 1) != 0 ? 2.0f : 1.3f, (mask & 2) != 0 ? 1.8f : 1.4f, 0.5f, false);
    }
}

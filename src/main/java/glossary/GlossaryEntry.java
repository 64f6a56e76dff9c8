/*
 * Immutable value for one `glossary_entry` row, as built by `GlossaryDatabase.getEntriesForSet`.
 * `term` and `translation` hold the same strings as `source` and `target`. Equality, hashing and
 * `toString` use only id, setId, source and target.
 */
package glossary;

import hashing.BitUtils;

import runtime.Intrinsics;

import formatting.StringFormatter;

public final class GlossaryEntry {
    public final long id;
    public final long setId;
    public final String source;
    public final String target;
    // The entries screen's names: the term and its translation.
    public final String term;
    public final String translation;

    public GlossaryEntry(long id, long setId, String source, String target) {
        this.id = id;
        this.setId = setId;
        this.source = source;
        this.target = target;
        this.term = source;
        this.translation = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlossaryEntry)) {
            return false;
        }
        GlossaryEntry that = (GlossaryEntry) other;
        return this.id == that.id && this.setId == that.setId && Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.target, that.target);
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that `equals` compares, so equal entries hash alike.
        // `target.hashCode()` is called directly, which requires a non-null target.
        return this.target.hashCode() + StringFormatter.mixString(this.source, BitUtils.mixLong(Long.hashCode(this.id) * 31, 31, this.setId), 31);
    }

    @Override
    public final String toString() {
        return "GlossaryEntry(id=" + this.id + ", setId=" + this.setId + ", source=" + this.source + ", target=" + this.target + ")";
    }
}

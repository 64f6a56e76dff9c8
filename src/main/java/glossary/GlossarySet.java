/*
 * Immutable value for one `glossary_set` row plus its entry count, as built by
 * `GlossaryDatabase.getAllSets`. `count` and `entryCount` receive the same number. Equality,
 * hashing and `toString` cover id, name, src, tgt, enabled and count.
 */
package glossary;

import hashing.BitUtils;

import runtime.Intrinsics;

import formatting.StringFormatter;

public final class GlossarySet {
    public final long id;
    public final String name;
    public final String src;
    public final String tgt;
    public final boolean enabled;
    public final int count;
    /**
     * Same value as `count`. It is left out of `equals`, `hashCode` and `toString`.
     */
    public final int entryCount;

    public GlossarySet(long id, String name, String src, String tgt, boolean enabled, int count) {
        this.id = id;
        this.name = name;
        this.src = src;
        this.tgt = tgt;
        this.enabled = enabled;
        this.count = count;
        this.entryCount = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlossarySet)) {
            return false;
        }
        GlossarySet that = (GlossarySet) other;
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.src, that.src) && Intrinsics.areEqual(this.tgt, that.tgt) && this.enabled == that.enabled && this.count == that.count;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, src, tgt and enabled, then adds count, matching the fields `equals`
        // compares.
        return Integer.hashCode(this.count) + BitUtils.mixBoolean(StringFormatter.mixString(this.tgt, StringFormatter.mixString(this.src, StringFormatter.mixString(this.name, Long.hashCode(this.id) * 31, 31), 31), 31), 31, this.enabled);
    }

    @Override
    public final String toString() {
        return "GlossarySet(id=" + this.id + ", name=" + this.name + ", src=" + this.src + ", tgt=" + this.tgt + ", enabled=" + this.enabled + ", count=" + this.count + ")";
    }
}

/*
 * Outcome of a pipeline run: the produced items, a set of missing models, whether the run stopped,
 * and the items left unchanged. It compares, hashes and prints by all four fields.
 */
package app.translate2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PipelineResult {
    public final List items;
    public final Set missingModels;
    public final boolean stopped;
    public final List unchanged;

    /**
     * Stores the given ArrayList and HashSet instances themselves, not copies. A caller that later
     * changes them also changes this result and its hash.
     */
    public PipelineResult(ArrayList items, HashSet missingModels, boolean stopped, ArrayList unchanged) {
        v7.j_2.e("items", items);
        v7.j_2.e("missingModels", missingModels);
        v7.j_2.e("unchanged", unchanged);
        this.items = items;
        this.missingModels = missingModels;
        this.stopped = stopped;
        this.unchanged = unchanged;
    }

    public final List getUnchanged() {
        return this.unchanged;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PipelineResult)) {
            return false;
        }
        PipelineResult pipelineResult = (PipelineResult) other;
        // Fields are compared in declaration order, and the first difference ends the check with
        // false.
        if (!v7.j_2.a(this.items, pipelineResult.items)) {
            return false;
        }
        if (!v7.j_2.a(this.missingModels, pipelineResult.missingModels)) {
            return false;
        }
        if (this.stopped != pipelineResult.stopped) {
            return false;
        }
        return v7.j_2.a(this.unchanged, pipelineResult.unchanged);
    }

    @Override
    public final int hashCode() {
        // items, missingModels, stopped and unchanged each contribute, matching the fields that
        // equals compares.
        int itemsHash = this.items.hashCode() * 31;
        int mixed = m0.m_2.c((this.missingModels.hashCode() + itemsHash) * 31, 31, this.stopped);
        return this.unchanged.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return "PipelineResult(items=" + this.items + ", missingModels=" + this.missingModels + ", stopped=" + this.stopped + ", unchanged=" + this.unchanged + ")";
    }
}

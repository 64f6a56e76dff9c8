// Stand-in: Guava's RegularImmutableMap entry-set list view under an invented name (keys and values alternate in
// the set's entries array).
package app.core;

import java.util.AbstractMap;

public final class EntryListView extends BaseImmutableList {
    private final ImmutableEntrySet set;

    public EntryListView(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        return new AbstractMap.SimpleImmutableEntry(set.entries[2 * index], set.entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return set.entryCount;
    }
}

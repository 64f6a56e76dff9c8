/*
 * Presents a map's entries as a set backed by an entry array and a fixed count. Iteration and
 * array copying share one lazily created EntryListView. That view is stored in cachedList on first
 * use, so later calls reuse it. Membership is checked against the map, not the array.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends BaseImmutableSet {
    public final transient Sfx map;
    public final transient Object[] entries;
    public final transient int entryCount;

    public ImmutableEntrySet(Sfx map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        BaseImmutableList list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches, so an entry like (k, null) is reported as absent. A
            // matching value must also equal what the map returns for that key.
            if (value != null) {
                if (value.equals(this.map.get(key))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        BaseImmutableList list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        // The size comes from the count passed in, not from the length of the entries array, which
        // may be larger.
        return this.entryCount;
    }
}

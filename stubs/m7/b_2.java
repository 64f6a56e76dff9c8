// Stand-in: kotlin.enums.EnumEntriesList under its R8 name; hands on to EnumEntriesKt.enumEntries (the real class is final).
package m7;

import java.util.List;

public final class b_2 extends java.util.AbstractList implements app.enums.EnumEntriesList {
    private final List entries;

    public b_2(Enum[] entries) {
        this.entries = kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}

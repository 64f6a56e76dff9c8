/*
 * Wraps an enum constant array in a b_2 after passing it to j_2.e.
 */
package app.core;

import m7.b_2;
import v7.j_2;

public abstract class EnumEntriesFactory {
    public static final b_2 enumEntries(Enum[] entries) {
        j_2.e("entries", entries);
        return new b_2(entries);
    }
}

/*
 * Orders list indices by looking up what each index points to in items. Mode 0 compares Box.left
 * values as ascending integers. Mode 1 compares Integer entries and mode 2 compares Float entries.
 */
package app.translate2;

import java.util.ArrayList;
import java.util.Comparator;

import app.core.dd;

/**
 * Both arguments to compare must be Numbers that are valid indices into items, or get() throws.
 */
public final class IndexComparator implements Comparator {
    public final int mode;
    public final ArrayList items;

    public IndexComparator(int mode, ArrayList items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (mode) {
            case 0: {
                int index = ((Number) o).intValue();
                ArrayList items = this.items;
                // Example: if items holds boxes with left 5 at index 0 and left 2 at index 1, then
                // compare(0, 1) returns a positive number, so index 1 sorts first.
                return ((Comparable) Integer.valueOf(((Box) items.get(index)).left))
                        .compareTo((Object) Integer.valueOf(((Box) items.get(((Number) o1).intValue())).left));
            }
            case 1: {
                // Mode 1 reads o1 first and o second, which swaps the arguments compared to mode
                // 2.
                int index = ((Number) o1).intValue();
                ArrayList items = this.items;
                return dd.b((Integer) items.get(index), (Integer) items.get(((Number) o).intValue()));
            }
            // Every mode other than 0 and 1 lands here and treats the items as Floats.
            default: {
                int index = ((Number) o).intValue();
                ArrayList items = this.items;
                return dd.b((Float) items.get(index), (Float) items.get(((Number) o1).intValue()));
            }
        }
    }
}

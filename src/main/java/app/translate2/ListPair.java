/*
 * Holder pairing two ArrayLists; the lists are stored as given and stay mutable.
 */
package app.translate2;

import java.util.ArrayList;

public final class ListPair {
    public final ArrayList first;
    public final ArrayList second;

    public ListPair(ArrayList first, ArrayList second) {
        this.first = first;
        this.second = second;
    }
}

/*
 * Returns group.a().size() after handing group to j_2.e as "<this>".
 */
package app.core;

import f8.g_2;
import v7.j_2;

public abstract class CollectionSizes {
    public static final int countItems(g_2 group) {
        j_2.e("<this>", group);
        return group.a().size();
    }
}

// Stand-in: an R8-merged class under its R8 name (kotlin-reflect's DFS.AbstractNodeHandler base); a = addIfNotNull.
package oa;

import java.util.Collection;

public abstract class k_2 {
    public static void a(Collection collection, Object element) {
        if (element != null) {
            collection.add(element);
        }
    }
}

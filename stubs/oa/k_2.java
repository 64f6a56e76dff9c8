// Stand-in: an R8-merged class under its R8 name (kotlin-reflect's DFS.AbstractNodeHandler base); a = addIfNotNull,
// c = beforeChildren, b = afterChildren, l = result.
package oa;

import java.util.Collection;

public abstract class k_2 {
    public static void a(Collection collection, Object element) {
        if (element != null) {
            collection.add(element);
        }
    }

    public abstract boolean c(Object current);

    public abstract void b(Object current);

    public abstract Object l();
}

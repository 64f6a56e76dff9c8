// Stand-in: a layout node comparator (LayoutNode.ZComparator) under an invented name: keys that compare naturally are
// compared, others count as equal.
package w1;

import java.util.Comparator;

public final class SortKey {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Comparator<Object> ORDER = (a, b) ->
            a instanceof Comparable && b != null && a.getClass() == b.getClass() ? ((Comparable) a).compareTo(b) : 0;
}

// Stand-in: an R8-merged Comparator of androidx.compose.ui.node under its R8 name; kind 1 = DepthSortedSet's
// DepthComparator (depth first, then identity hash).
package w1;

public final class f1_2 implements java.util.Comparator<Object> {
    private final int kind;

    public f1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int depth = Integer.compare(((e0_2) a).depth, ((e0_2) b).depth);
        return depth != 0 ? depth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}

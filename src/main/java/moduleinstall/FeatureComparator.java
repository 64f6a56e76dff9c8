/*
 * Orders values by their f field, then by the long from a(), ascending in both.
 */
package moduleinstall;

import java.util.Comparator;

public final class FeatureComparator implements Comparator {
    public static final FeatureComparator INSTANCE = new FeatureComparator();

    @Override
    public final int compare(final Object o, final Object o2) {
        final x4.c_2 left = (x4.c_2)o;
        final x4.c_2 right = (x4.c_2)o2;
        // f decides whenever it differs; only equal f values go on to the a() comparison.
        if (!left.f.equals(right.f)) {
            return left.f.compareTo(right.f);
        }
        final long leftVersion = left.a();
        final long rightVersion = right.a();
        int order;
        // Three-way test instead of subtracting the longs, which could overflow; for example 3
        // versus 7 gives -1.
        if (leftVersion < rightVersion) {
            order = -1;
        }
        else {
            order = ((leftVersion == rightVersion) ? 0 : 1);
        }
        return order;
    }

}

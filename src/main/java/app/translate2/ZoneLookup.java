/*
 * A single-argument function whose behaviour depends on kind. Kinds 0 and 1 look up the index
 * nearest to a number in an ArrayList through LicenseTextUtils.findNearestIndex. Kind 2, which
 * only the node constructor sets, passes a matrix to the node's current layer.
 */
package app.translate2;

import java.util.ArrayList;

public final class ZoneLookup implements u7.k_2 {
    public final int kind;
    /**
     * The field holds either the ArrayList or the d0.p_2 node, and F casts it according to kind.
     */
    public final Object list;

    public ZoneLookup(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    public ZoneLookup(d0.p_2 node) {
        this.kind = 2;
        this.list = node;
    }

    @Override
    public final Object F(Object o) {
        switch (kind) {
            // Kinds 0 and 1 take the same path and return the index from findNearestIndex.
            case 0:
                return LicenseTextUtils.findNearestIndex(((Number) o).intValue(), (ArrayList) list);
            case 1:
                return LicenseTextUtils.findNearestIndex(((Number) o).intValue(), (ArrayList) list);
            default: {
                float[] matrix = ((f1.e0_2) o).a;
                // The layer is read from the node's v at call time, so it can be null or change
                // between calls.
                u1.q_2 layer = (u1.q_2) ((d0.p_2) list).v.getValue();
                if (layer != null) {
                    // The matrix is passed to v only when the layer exists and its s() returns
                    // true. Otherwise nothing happens and the unit value is still returned.
                    if (!layer.s()) {
                        layer = null;
                    }
                    if (layer != null) {
                        layer.v(matrix);
                    }
                }
                return f7.t_2.a;
            }
        }
    }
}

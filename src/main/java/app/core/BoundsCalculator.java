/*
 * Passes the two corners (a,b) and (c,d) of the box from s0_2.d through target.e, then unpacks
 * each long result with c_2.d and c_2.e into a new d_2.
 */
package app.core;

import e1.c_2;
import e1.d_2;
import u1.q_2;
import u1.s0_2;

public abstract class BoundsCalculator {
    public static final d_2 computeBounds(q_2 target) {
        d_2 rows = s0_2.d(target);
        long start = target.e(PointFactory.create(rows.a, rows.b));
        long end = target.e(PointFactory.create(rows.c, rows.d));
        return new d_2(c_2.d(start), c_2.e(start),
            c_2.d(end), c_2.e(end));
    }
}

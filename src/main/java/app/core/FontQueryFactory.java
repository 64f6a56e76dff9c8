/*
 * Builds a y_2 from the style and weight plus a new r_2.
 */
package app.core;

import k2.r_2;
import k2.s_2;
import k2.y_2;

public abstract class FontQueryFactory {
    public static y_2 create(int style, s_2 weight) {
        return new y_2(style, weight, new r_2());
    }
}

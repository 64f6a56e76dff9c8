/*
 * Fixed option lists, plus nextCircular, which returns the entry after a given one and wraps from
 * the last entry back to the first.
 */
package app.translate2;

import java.io.Serializable;
import java.util.List;

public abstract class EngineConstants {
    public static final List FONT_SIZES;
    public static final List SIZE_TOGGLES;
    public static final List ORDER;
    static {
        FONT_SIZES = g7.r_2.h(new Integer[]{40, 30, 20});
        f7.Pair[] arr = new f7.Pair[5];
        arr[0] = new f7.Pair(100, false);
        arr[1] = new f7.Pair(100, true);
        arr[2] = new f7.Pair(115, true);
        arr[3] = new f7.Pair(Integer.valueOf(130), true);
        arr[4] = new f7.Pair(85, false);
        SIZE_TOGGLES = g7.r_2.h(arr);
        ORDER = g7.r_2.h(new Integer[]{0, 2, 1});
    }
    public static Object nextCircular(List list, Serializable item) {
        int idx = list.indexOf(item);
        int size = list.size();
        // An absent item has index -1 and so also yields entry 0. On ORDER, 2 gives 1 and 1 gives
        // 0. An empty list throws ArithmeticException here.
        int i = ((idx + 1) % size);
        i += (size & ((i ^ size) & (-i | i)) >> 31);
        return list.get(i);
    }
}

// Stand-in: androidx.compose.runtime.snapshots' global snapshot state under an invented name: its lock, the
// registered apply observers, advance (the stand-in has no snapshots to advance: it only runs the callback).
package snapshots;

import java.util.Collections;
import java.util.List;

public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static List<Object> applyObservers = Collections.emptyList();

    private SnapshotGlobals() {
    }

    public static void advance(Object callback) {
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(null);
        }
    }
}

// Stand-in: androidx.compose.runtime.snapshots' ObserverHandle under an invented name; kind 2 = an apply observer,
// which dispose() takes off the registered ones.
package handles;

import java.util.ArrayList;
import java.util.List;
import snapshots.SnapshotGlobals;

public final class ObserverHandle {
    private final int kind;
    private final Object observer;

    public ObserverHandle(int kind, Object observer) {
        this.kind = kind;
        this.observer = observer;
    }

    public void dispose() {
        synchronized (SnapshotGlobals.lock) {
            List<Object> rest = new ArrayList<>(SnapshotGlobals.applyObservers);
            rest.remove(observer);
            SnapshotGlobals.applyObservers = rest;
        }
    }
}

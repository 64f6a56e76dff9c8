// Stand-in: androidx.compose.runtime.snapshots.Snapshot over the stand-in states, which have no snapshots of their own:
// a snapshot's reads are reported as one object (ANY) and every state write is applied at once, as a change of ANY.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.SnapshotState;
import java.util.Collections;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

public class Snapshot {
    /** What a snapshot reports as read, and a write as changed: the stand-in does not track single states. */
    public static final Object ANY = new Object();
    private static final Snapshot GLOBAL = new Snapshot(null);
    private final Function1<Object, Unit> readObserver;

    Snapshot(Function1<Object, Unit> readObserver) {
        this.readObserver = readObserver;
    }

    public static Snapshot takeSnapshot(Function1<Object, Unit> readObserver) {
        return new Snapshot(readObserver);
    }

    /** Calls the observer after each later state write, with the changed set {ANY}. */
    public static ObserverHandle registerApplyObserver(Function2<Set<Object>, Snapshot, Unit> observer) {
        Set<Object> changed = Collections.singleton(ANY);
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (scope, cont) -> FlowKt.drop(SnapshotState.writes, 1).collect((value, k) -> {
                    observer.invoke(changed, GLOBAL);
                    return Unit.INSTANCE;
                }, cont));
        return () -> job.cancel(null);
    }

    public <T> T enter(Function0<? extends T> block) {
        if (readObserver != null) {
            readObserver.invoke(ANY);
        }
        return block.invoke();
    }

    public void dispose() {
    }
}

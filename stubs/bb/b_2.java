// Stand-in: kotlinx.coroutines.sync.MutexImpl under its R8 name (what Mutex(locked) makes).
package bb;

public class b_2 extends kotlinx.coroutines.sync.MutexImpl implements sync.CoroutineLock, coroutines.PendingResult {
    public b_2(boolean locked) {
        super(locked);
    }
}

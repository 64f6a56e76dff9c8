// Stand-in: kotlinx.coroutines.sync.Mutex under an invented name.
package sync;

public interface CoroutineLock extends bb.a_2 {
}

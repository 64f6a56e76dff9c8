// Stand-in: kotlinx.coroutines.sync.Mutex (spilled by LiteRtTranslator.unload's withLock) under an invented name.
package coroutines;

public interface PendingResult extends bb.a_2 {
}

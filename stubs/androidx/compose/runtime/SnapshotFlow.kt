// Stand-in: Compose's top-level snapshotFlow and CoroutineContext.monotonicFrameClock (Kotlin imports them by name, so
// this one file is Kotlin). snapshotFlow reads the block again whenever a state is written (distinct values); the
// frame clock gives a frame every 16 ms.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

fun <T> snapshotFlow(block: () -> T): Flow<T> = SnapshotState.writes.map { block() }.distinctUntilChanged()

val CoroutineContext.monotonicFrameClock: MonotonicFrameClock get() = MonotonicFrameClock

object MonotonicFrameClock {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        delay(16)
        return onFrame(System.nanoTime())
    }
}

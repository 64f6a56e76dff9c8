// Stand-in: Compose runtime names used by the Compose pieces filed under app.cyrarex.tasks: MutableState (one of its
// alias names), the Recomposer's state enum, and recompositionRunner's block.
package state

import kotlinx.coroutines.CoroutineScope

typealias ObservableState = androidx.compose.runtime.MutableState<Any?>

typealias RecomposerPhase = LoopState

interface RunnerBlock {
    suspend fun run(scope: CoroutineScope, clock: FrameClock)
}

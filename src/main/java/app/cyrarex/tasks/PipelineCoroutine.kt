package app.cyrarex.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** The gesture state that the Compose text pieces' pointer-input jobs work on. */
class ScreenSnapshot

/** Pointer-input jobs of the Compose text pieces (kinds 0-2). The stand-in delivers no pointer events, so each one
 *  waits until its scope ends. */
class PipelineCoroutine(val input: q1.c0_2, val snapshot: ScreenSnapshot, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}

// Stand-in (Kotlin, for a top-level name): androidx.compose.foundation.gestures.awaitEachGesture under an invented
// name. The stand-in has no pointer events: it waits until its scope is cancelled.
package gesture

@Suppress("UNUSED_PARAMETER")
suspend fun pointer.PointerScope.awaitGestures(block: suspend q1.b0_2.() -> Unit): Nothing =
    kotlinx.coroutines.awaitCancellation()

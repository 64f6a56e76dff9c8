// Stand-in (Kotlin, for top-level and object names): androidx.compose.foundation.gestures drag internals under
// invented names. The stand-in has no pointer events, so no drag ever starts.
package drag

object DragCancelled

@Suppress("UNUSED_PARAMETER")
suspend fun q1.b0_2.trackDrag(
    onStop: DragCallback, config: gestures.DragConfig?, bounds: widgets.DragBounds, tracker: motion.MotionTracker,
    onStart: DragCallback, position: widgets.DragPosition, onDelta: (Float) -> Unit,
) {
}

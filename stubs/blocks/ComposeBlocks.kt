// Stand-in: Compose animation and gesture blocks filed under an invented package: an infinite transition's frame
// step, its read of the animation duration scale, and the pointer/scroll jobs of selection and bring-into-view. The
// stand-in has no frames to pace (the scale is 1), no pointer events and no layout to scroll.
package blocks

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class FrameStep(
    private val state: MutableState<*>,
    private val target: animation.AnimationTarget,
    private val durationScale: Ref.FloatRef,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        durationScale.element = 1.0f
    }
}

class ScaleRead(private val kind: Int, private val scope: CoroutineScope) : () -> Float {
    override fun invoke(): Float = 1.0f
}

class ScopeJob private constructor(private val kind: Int, private val parts: Array<Any?>) : suspend (CoroutineScope) -> Nothing {
    constructor(
        pointerScope: pointer.PointerScope,
        onDrag: (Any?) -> Unit,
        state: selection.SelectionState,
        handler: selection.SelectionHandler,
        kind: Int,
    ) : this(kind, arrayOf(pointerScope, onDrag, state, handler))

    constructor(
        animation: gestures.ScrollAnimation,
        node: gestures.ViewportNode,
        target: gestures.ScrollTarget,
        job: kotlinx.coroutines.Job,
        kind: Int,
    ) : this(kind, arrayOf(animation, node, target, job))

    override suspend fun invoke(scope: CoroutineScope): Nothing = awaitCancellation()
}

// Stand-in: Compose foundation/runtime pieces that the R8 output filed under app.cyrarex.tasks (legacy text field
// state and input session, press handlers, the recomposer's runner). The stand-in has no IME, no pointer events and
// no text layout: sessions wait until their scope ends, handlers are never called by a gesture.
package app.cyrarex.tasks

import androidx.compose.runtime.MutableState
import geometry.Bounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import state.FrameClock
import state.RecomposerCore
import state.RunnerBlock

/** LegacyTextFieldState: the text style, density and font loader of the field. */
class FieldState(@JvmField val metrics: Metrics) {
    class Metrics(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val fontLoader: Any?)
}

/** TextLayoutResultProxy: the field's last text layout. */
class LayoutResultHolder(@JvmField val result: Result) {
    class Result(@JvmField val input: Input) {
        /** Nothing is laid out: every character's box is empty at the origin. */
        fun boundingBox(offset: Int): Bounds = Bounds(0f, 0f, 0f, 0f)
    }

    class Input(@JvmField val text: Text)

    class Text(@JvmField val value: String)
}

/** The block of a snapshotFlow over one state: reads its value. */
class StateReader(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** Receives the state's changes while an input session runs; with no IME there is nothing to update. */
class SessionCollector(
    private val state: FieldState,
    private val service: text.InputService,
    private val controller: fields.InputController,
    private val options: text.ImeOptions,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}

object SessionHelpers {
    /** Ends the field's input session (none is open in the stand-in). */
    @JvmStatic
    fun endSession(state: FieldState) {
    }
}

object TextSizing {
    /** The packed size of one line of text in the style; nothing is measured in the stand-in. */
    @JvmStatic
    fun computeSize(style: Any?, density: Any?, fontLoader: Any?): Long = 0L
}

/** The clickable's onPress: the stand-in sends no presses, so it only completes. */
class PressHandler(
    private val events: channels.PressEvents,
    private val pressed: MutableState<Any?>,
    private val interactions: interaction.InteractionHub,
    completion: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, offset: Any?, continuation: Any?): Any? = Unit
}

/** The clickable's onTap: keeps the tap position in its state. */
class ReleaseHandler(private val released: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? {
        released.value = offset
        return Unit
    }
}

/** The input session's keyboard job: it lasts as long as the session's scope. */
class SessionStartTask(
    private val registry: inputsession.SessionRegistry,
    private val manager: inputsession.InputManager,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}

/** The recomposer's apply observer: applied changes invalidate its known compositions. */
class ApplyObserver(private val kind: Int, private val recomposer: RecomposerCore) : (Any?, Any?) -> Unit {
    override fun invoke(changed: Any?, snapshot: Any?) {
        synchronized(recomposer.lock) { recomposer.knownCompositions() }.forEach { it.invalidateAll() }
    }
}

/** recompositionRunner's body: runs the block with the frame clock. */
class RunnerBody(private val block: RunnerBlock, private val clock: FrameClock, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.run(scope, clock)
    }
}

/** The drag node's onDragStarted call (the stand-in sends no drags). */
class DragStartTask(
    @JvmField val node: gestures.DragNode,
    @JvmField val job: kotlinx.coroutines.Job,
    @JvmField val scope: gestures.DragScope,
    @JvmField val kind: Int,
)

/*
 * Bundles many small suspend jobs into one callable object. Each constructor stores a variant
 * number and up to five values, and run dispatches on that number to a private method that casts
 * the values back to the types it needs. The jobs cover text-field input sessions and cursor
 * scrolling, press, tap and drag handling, running a recomposer against snapshot apply observers,
 * and app actions such as translation, model download and removal, license requests and opening a
 * link. The slot a constructor fills must match the slot the chosen method reads, or the cast
 * throws ClassCastException. detectPresses builds a variant-13 task from its own slots, and run
 * sends that task to awaitTaps.
 */
package app.cyrarex.tasks

import android.content.Context
import androidx.lifecycle.p_2
import app.cyrarex.App
import channels.PressEvents
import drag.DragStopCallback
import fields.InputController
import flags.InputFlags
import flows.SnapshotEmitter
import geometry.Bounds
import gestures.DragConfig
import gestures.DragNode
import gestures.DragScope
import gestures.DragTracker
import gestures.PressScope
import gestures.TapGestureBody
import handles.ObserverHandle
import input.GestureLoops
import inputsession.InputManager
import inputsession.InputSession
import inputsession.SessionRegistry
import inputsession.SessionRequest
import interaction.InteractionHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.TextRanges
import platform.TextInputHost
import pointer.BlockFlow
import pointer.PointerScope
import progress.ProgressRef
import records.RecordStore
import relocation.ScrollRequester
import app.cyrarex.settings.FetchCoroutine
import app.cyrarex.settings.SetValueCallback
import app.cyrarex.settings.UrlOpener
import snapshots.SnapshotCallbacks
import snapshots.SnapshotGlobals
import state.CounterState
import state.FrameClock
import state.ObservableState
import state.RecomposerCore
import state.RecomposerInfo
import state.RecomposerPhase
import state.RunnerBlock
import text.FieldValue
import text.ImeOptions
import text.InputService
import text.OffsetMapping
import app.translate2.Box
import translator.CallbackAdapter
import translator.ErrorCenter
import app.translate2.LicenseClient
import app.translate2.Segment
import app.translate2.TextUtils2
import java.util.Base64

/**
 * A suspend block that does one of several jobs, chosen by [variant] when it is built.
 * The values it works on are held in [receiver] and [first] to [fourth].
 */
class CyraRexTask private constructor(
    @JvmField val variant: Int,
    @JvmField val receiver: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Builds variant 7: busy goes to first, context to second, opener to third and client to
     * fourth, which is the order readLanguage reads them in.
     */
    constructor(context: Context, opener: UrlOpener, client: LicenseClient, busy: Any?) :
        this(7, null, busy, context, opener, client)

    /**
     * Leaves receiver null, so variants that read receiver (0, 1, 4, 8, 9) must be built with the
     * seven-argument constructor instead.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) :
        this(variant, null, first, second, third, fourth)

    /**
     * The completion argument is accepted but not stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Any?, variant: Int) :
        this(variant, null, first, second, third, fourth)

    /**
     * The only constructor that sets receiver together with an explicit variant; completion is not
     * stored.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Any?, variant: Int) :
        this(variant, receiver, first, second, third, fourth)

    /**
     * Builds variant 6 with selection in first, name in second, app in third and counter in
     * fourth, matching countTick.
     */
    constructor(name: String, app: App, selection: ObservableState, counter: CounterState) :
        this(6, null, selection, name, app, counter)

    /**
     * Same layout as the typed variant-6 constructor; completion is dropped.
     */
    constructor(name: String, app: App, selection: Any?, counter: Any?, completion: Any?) :
        this(6, null, selection, name, app, counter)

    /**
     * Builds variant 11 with first left null; runRecomposer reads only second to fourth.
     */
    constructor(recomposer: RecomposerCore, block: RunnerBlock, clock: FrameClock) :
        this(11, null, null, recomposer, block, clock)

    /**
     * Builds variant 13, which has no case of its own in run and so falls through to awaitTaps.
     */
    constructor(
        pointerScope: PointerScope,
        onPress: Function3<*, *, *, *>,
        onTap: Function1<*, *>,
        pressScope: PressScope,
    ) : this(13, null, pointerScope, onPress, onTap, pressScope)

    /**
     * Builds variant 1: the field state goes to receiver, and the layout holder goes to third,
     * ahead of the mapping in fourth.
     */
    constructor(
        requester: ScrollRequester,
        value: FieldValue,
        state: FieldState,
        layout: LayoutResultHolder,
        mapping: OffsetMapping,
    ) : this(1, state, requester, value, layout, mapping)

    /**
     * Builds variant 2 with the pressed state first and the press events second, the order
     * detectPresses reads them in.
     */
    constructor(events: PressEvents, pressed: ObservableState, interactions: InteractionHub, released: ObservableState) :
        this(2, null, pressed, events, interactions, released)

    /**
     * Discards whatever run returns; only runCase produces a value other than Unit.
     */
    override suspend fun invoke(scope: Any?) {
        run(scope)
    }

    /**
     * Any variant outside 0 to 12, including 13 or a negative number, takes the else branch and
     * runs awaitTaps.
     */
    suspend fun run(scope: Any?): Any? =
        when (variant) {
            0 -> watchSession()
            1 -> bringCursorIntoView()
            // The argument is cast per variant, so a scope of the wrong type throws here before
            // the job starts.
            2 -> detectPresses(scope as PointerScope)
            3 -> runInputSession(scope as CoroutineScope)
            4 -> runCase()
            5 -> rememberLoad()
            6 -> countTick()
            7 -> readLanguage()
            8 -> submitValue()
            9 -> queryValue()
            10 -> startTranslation()
            11 -> runRecomposer(scope as CoroutineScope)
            12 -> trackDrag(scope as DragScope)
            else -> awaitTaps(scope as CoroutineScope)
        }

    /** Follows the state through snapshots and always ends the session once collecting stops. */
    private suspend fun watchSession() {
        // The state is read before the try so that the finally block can end the session on it.
        val state = receiver as FieldState
        try {
            val changes = BlockFlow(SnapshotEmitter(StateReader(first as ObservableState, 0), null))
            // Collecting lasts as long as the flow keeps emitting, so the method usually ends by
            // cancellation or an exception.
            changes.collect(SessionCollector(state, second as InputService, third as InputController, fourth as ImeOptions, 0))
        } finally {
            // Runs on normal end, exception or cancellation alike, so a started session is never
            // left open by this job.
            SessionHelpers.endSession(state)
        }
    }

    /** Finds the box around the cursor and asks the requester to bring it into view. */
    private suspend fun bringCursorIntoView() {
        val requester = first as ScrollRequester
        val value = second as FieldValue
        val metrics = (receiver as FieldState).metrics
        val layout = (third as LayoutResultHolder).result
        val mapping = fourth as OffsetMapping
        // Uses the larger end of the selection, mapped into transformed text, as the cursor
        // position.
        val offset = mapping.toTransformed(TextRanges.max(value.selection))
        // Example with text "abc" (length 3): offset 1 gives the box of character 1, and offset 3
        // gives the box of character 2. Offset 0 reaches the last branch only when the text is
        // empty.
        val bounds = if (offset < layout.input.text.value.length) {
            layout.boundingBox(offset)
        } else if (offset != 0) {
            layout.boundingBox(offset - 1)
        } else {
            // no text to measure: a box one unit wide, its height taken from the low 32 bits of the size
            val size = TextSizing.computeSize(metrics.style, metrics.density, metrics.fontLoader)
            // The integer is converted by value, not by bits, so a low half of 20 gives a height
            // of 20.0.
            Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.request(bounds)
    }

    /** Sets up the press and tap handlers and waits for gestures in a child scope. */
    private suspend fun detectPresses(pointerScope: PointerScope) {
        // The press handler gets the events, the pressed state and the hub, while the release
        // handler gets only the released state.
        val onPress = PressHandler(second as PressEvents, first as ObservableState, third as InteractionHub, null)
        val onTap = ReleaseHandler(fourth as ObservableState, 0)
        val pressScope = PressScope(pointerScope)
        // coroutineScope does not return until every gesture loop started by the variant-13 task
        // has finished.
        coroutineScope(CyraRexTask(pointerScope, onPress, onTap, pressScope))
    }

    /** Opens an input session on the host view; the registry holds it until the session ends. */
    private suspend fun runInputSession(scope: CoroutineScope): Nothing {
        val registry = third as SessionRegistry
        val host = first as TextInputHost
        // The manager and the session are bound to the same host view.
        val manager = InputManager(host.view)
        val session = InputSession(host.view, CallbackAdapter(fourth as SessionRequest), manager)
        // The start task is only launched when the flag is set, and it then runs alongside the
        // session in the caller's scope.
        if (InputFlags.enabled) {
            scope.launch(block = SessionStartTask(registry, manager, null, 3))
        }
        @Suppress("UNCHECKED_CAST")
        (second as Function1<Any?, Any?>?)?.invoke(session)
        // Because the method returns Nothing, it ends only by an exception such as cancellation,
        // and the finally block then clears the registry.
        registry.current = session
        try {
            host.startSession(session)
        } finally {
            registry.current = null
        }
    }

    /** Translates one line of text between the two given languages. */
    private suspend fun runCase(): Any? {
        // Wraps the whole text in one segment, and the repository's result is returned through
        // run.
        val repo = (receiver as App).translationRepository()
        val segments = listOf(
            Segment(first as String, Box(0, 0, 2000, 40), 1, 40),
        )
        // The second and third values are passed as the two language arguments in that order.
        return repo.translate(
            segments,
            second as String,
            third as String,
            onProgress = p_2(fourth as ProgressRef, null, 7),
        )
    }

    /** Downloads the chosen model with "en", reporting progress and publishing any error. */
    private suspend fun rememberLoad() {
        val counter = fourth as CounterState
        val progress = first as ObservableState
        progress.value = 0.0f
        val app = second as App
        val name = third as ObservableState
        val outcome = runCatching {
            app.downloader().download("en", name.value as String, SetValueCallback(progress, 9))
        }
        progress.value = null
        // The counter is bumped on both outcomes, so anything keyed on it sees the finished
        // attempt.
        counter.count = counter.count + 1
        val error = outcome.exceptionOrNull()
        if (error != null) {
            // On failure, a single-entry list replaces the shared error messages.
            ErrorCenter.messages.value = listOf(TextUtils2.describe(error))
        }
    }

    /** Removes the named entry, ignoring failures, then drops it from the selection and bumps the counter. */
    private suspend fun countTick() {
        val counter = fourth as CounterState
        val name = second as String
        val app = third as App
        // Failures are ignored, so the selection and the counter still change even when removal
        // fails.
        runCatching { app.modelManager().remove(name) }
        val selection = first as ObservableState
        @Suppress("UNCHECKED_CAST")
        selection.value = (selection.value as Set<String>) - name
        counter.count = counter.count + 1
    }

    /** Looks up a link for the device language and opens it, or a built-in value if the lookup fails. */
    private suspend fun readLanguage() {
        val language = (second as Context)
            .resources
            .configuration
            .locales[0]
            .language

        val opener = third as UrlOpener
        val client = fourth as LicenseClient
        val link = client.linkFor(language)

        val encoded =
            "O2UKXBNxNhITdTRAdlYuSH1lEVxPO2tSFnAnGmkYPh1ndUwbVC40W0MxcUMuAT1IfnMaGwNmLVtLMHZefwc+GWohURoCciAFQjYlQ3lSOUt+JUcUWGYhXBc8aV94B2EfZnMbTlh7LA=="
        val bytes = Base64.getDecoder().decode(encoded)
        val keyBytes = TextUtils2.key
        // Each byte is XORed with the key byte at the same index modulo 16, so byte 17 uses key
        // byte 1.
        bytes.indices.forEach { i -> bytes[i] = (bytes[i].toInt() xor keyBytes[i % 16].toInt()).toByte() }
        val fallback = String(bytes, Charsets.UTF_8)

        // The busy flag is only cleared after the opener returns.
        opener(link.getOrDefault(fallback))
        (first as ObservableState).value = false
    }

    /** Sends the entered value and shows either the success text or the error message. */
    private suspend fun submitValue() {
        val client = receiver as LicenseClient
        // Sends the current text held in first.
        val result = client.send((first as ObservableState).value as String)
        (second as ObservableState).value = false
        val status = fourth as ObservableState
        // On success, the status shows the given text, which may itself be null. On failure, it
        // shows the error message, which can also be null.
        var message = third as String?
        val error = result.exceptionOrNull()
        if (error != null) {
            message = error.message
        }
        status.value = message
    }

    /** Queries with the entered value and shows the answer or the error message. */
    private suspend fun queryValue() {
        val client = receiver as LicenseClient
        // Queries with the current text held in first.
        val result = client.query((first as ObservableState).value as String)
        (second as ObservableState).value = false
        val output = third as ObservableState
        // Success writes only the output, and failure writes only the status, so the other state
        // keeps its old value.
        result.onSuccess { output.value = it }
        val status = fourth as ObservableState
        val error = result.exceptionOrNull()
        if (error != null) {
            status.value = error.message
        }
    }

    /** Loads two counts on the IO dispatcher, one after the other, into their states. */
    private suspend fun startTranslation() {
        val firstCounter = second as CounterState
        // The second load starts only after the first returns. If the first throws, the second
        // counter is not touched.
        firstCounter.count = (withContext(Dispatchers.IO, FetchCoroutine(first as App, null, 1) as suspend CoroutineScope.() -> Any?) as Number).toInt()
        val secondCounter = fourth as CounterState
        secondCounter.count = (withContext(Dispatchers.IO, p_2(third as RecordStore, null, 14) as suspend CoroutineScope.() -> Any?) as Number).toInt()
    }

    /** Registers the calling job as the runner, watches applied snapshots and runs the block until it ends. */
    private suspend fun runRecomposer(scope: CoroutineScope) {
        // The caller's job is recorded so that a second run can be refused and so that cleanup
        // clears only its own registration.
        val callingJob = scope.coroutineContext.job
        val recomposer = second as RecomposerCore
        synchronized(recomposer.lock) {
            // Checks run in order: a stored close cause is rethrown first, then a shut-down phase
            // is refused, then an existing runner.
            val cause = recomposer.closeCause
            if (cause != null) {
                throw cause
            }
            // Phases ordered at or below ShuttingDown count as shut down.
            if (recomposer.state.value <= RecomposerPhase.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.runnerJob = callingJob
            // The state is recomputed now that a runner is set.
            recomposer.deriveState()
        }

        val observer = ApplyObserver(3, recomposer)
        SnapshotGlobals.advance(SnapshotCallbacks.noOp)
        synchronized(SnapshotGlobals.lock) {
            // The observer list is replaced under the global lock rather than edited in place.
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + observer
        }
        // The handle is kept so that the observer can be removed in the finally block.
        val handle = ObserverHandle(2, observer)

        RecomposerCore.runningRecomposers.update { it.add(recomposer.info) }

        try {
            // The compositions are copied under the lock but invalidated outside it.
            val compositions = synchronized(recomposer.lock) {
                recomposer.knownCompositions()
            }
            for (index in compositions.indices) {
                compositions[index].invalidateAll()
            }
            // Runs the block until it ends, and cancellation of this scope ends it too.
            coroutineScope(RunnerBody(third as RunnerBlock, fourth as FrameClock, null, 12))
        } finally {
            handle.dispose()
            synchronized(recomposer.lock) {
                // Only clears the runner if it is still this job, so a later runner's registration
                // stays intact.
                if (recomposer.runnerJob === callingJob) {
                    recomposer.runnerJob = null
                }
                recomposer.deriveState()
            }
            RecomposerInfo.unregister(recomposer.info)
        }
    }

    /** Sets the starting delta of the drag and runs the tracker with its start and stop handlers. */
    private suspend fun trackDrag(scope: DragScope) {
        val config = third as DragConfig
        val node = second as DragNode
        val tracker = first as DragTracker
        // The delta is set before the tracker starts, so the first callbacks see the starting
        // value.
        tracker.delta = DragNode.initialDelta(node, config)
        val onStart = DragStartTask(node, fourth as kotlinx.coroutines.Job, scope, 7)
        val onStop = DragStopCallback(node, tracker, config, 1)
        tracker.run(onStart, onStop)
    }

    /** Handles every gesture on the pointer scope with the press and tap handlers. */
    private suspend fun awaitTaps(scope: CoroutineScope) {
        // The body runs again for each new gesture, and the scope is passed in so that the body
        // can launch work in it.
        GestureLoops.forEachGesture(
            first as PointerScope,
            TapGestureBody(scope, second as Function3<*, *, *, *>, third as Function1<*, *>, fourth as PressScope, null),
        )
    }
}

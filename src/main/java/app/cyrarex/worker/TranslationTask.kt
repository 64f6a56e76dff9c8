/*
 * Runs one of fifteen coroutine bodies, chosen by the kind number, as a single suspend function
 * value. The bodies cover scroll capture, pointer and gesture input, engine restart, model
 * download with SHA-256 checks, phrase saving, warm-up, license activation, benchmarking,
 * animation and frame loops, scroll-into-view, state-flow sharing and session replacement. Each
 * body reads its inputs from the untyped slots third, first, second and extra, and casts them to
 * the types that kind expects. Kind 13 builds a kind 12 task for each sharing command, and any
 * kind above 13 runs the session body.
 */
package app.cyrarex.worker

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import animation.AnimatedValue
import animation.AnimationTarget
import animation.MotionSpec
import animation.ScaleReady
import app.cyrarex.App
import app.cyrarex.R
import app.cyrarex.overlay.TranslateService
import blocks.FrameStep
import blocks.PairLookup
import blocks.ResultDelivery
import blocks.ScaleRead
import blocks.ScopeJob
import core.EngineHolder
import core.EventLog
import core.License
import app.translate2.LicenseClient
import core.ModelStore
import core.Notice
import core.Notices
import detect.Gestures
import di.AppGraph
import geometry.PixelRect
import gestures.GestureLoop
import gestures.NodeCallback
import gestures.ScrollAnimation
import gestures.ScrollTarget
import gestures.ViewportNode
import graphics.toAndroidRect
import input.InputNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mutation.MutationPriority
import pointer.FramePolicy
import pointer.PointerScope
import selection.SelectionHandler
import selection.SelectionState
import session.Session
import settings.LanguageTable
import settings.SettingsStore
import storage.Prefs
import tasks.Benchmark
import wa.w_2
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * The meaning of the four slots depends entirely on kind, so a slot filled with the wrong type
 * fails with ClassCastException only when invoke runs.
 */
class TranslationTask(
    var third: Any?,
    var first: Any?,
    var second: Any?,
    val extra: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    /**
     * Leaves third, first and second null, so it suits kinds such as 2 that read only extra, or
     * kind 5 that reads no slot.
     */
    constructor(extra: Any?, kind: Int) : this(null, null, null, extra, kind)

    /**
     * The completion argument is accepted and discarded.
     */
    constructor(third: Any?, first: Any?, second: Any?, extra: Any?, completion: Any?, kind: Int) :
        this(third, first, second, extra, kind)

    /**
     * Leaves third null, which is how launchSharing builds kind 12 tasks that read only first,
     * second and extra.
     */
    constructor(first: Any?, second: Any?, extra: Any?, kind: Int) : this(null, first, second, extra, kind)

    /**
     * Puts the state in second and the target in extra, the slots that runFrameLoop reads for kind
     * 9.
     */
    constructor(state: MutableState<*>, target: AnimationTarget) : this(null, null, state, target, 9)

    constructor(
        node: InputNode,
        onGesture: Function3<Any?, Any?, Any?, Any?>,
        onEvent: (Any?) -> Any?
    ) : this(null, node, onGesture, onEvent, 11)

    /**
     * Kind 14 reaches withSession through the else branch of invoke.
     */
    constructor(
        onStart: (CoroutineScope) -> Any?,
        sessions: AtomicReference<Session?>,
        block: suspend (Any?) -> Any?
    ) : this(null, onStart, sessions, block, 14)

    /**
     * The receiver is cast only for the kinds that use it; kinds 0 and 2 to 8 and 13 ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> captureScrollImage()
        1 -> trackPointer(receiver as PointerScope)
        2 -> restartEngine()
        3 -> downloadModel()
        4 -> savePhrase()
        5 -> warmUp()
        6 -> activateLicense()
        7 -> runBenchmark()
        8 -> animateToTarget()
        9 -> runFrameLoop(receiver as CoroutineScope)
        10 -> scrollIntoView(receiver as CoroutineScope)
        11 -> awaitGestures(receiver as CoroutineScope)
        12 -> applyCommand(receiver as SharingCommand)
        13 -> launchSharing()
        else -> withSession(receiver as CoroutineScope)
    }

    private suspend fun captureScrollImage() {
        val capture = third as ScrollCapture
        val session = first as ScrollCaptureSession
        val area = second as Rect
        // The Rect edges are copied into a PixelRect, and the rectangle returned by requestImage
        // is converted back to a Rect for the consumer.
        val captured = capture.requestImage(session, PixelRect(area.left, area.top, area.right, area.bottom))
        (extra as Consumer<Rect>).accept(captured.toAndroidRect())
    }

    private suspend fun trackPointer(pointerScope: PointerScope): Nothing =
        coroutineScope(
            ScopeJob(pointerScope, first as (Any?) -> Unit, second as SelectionState, extra as SelectionHandler, 3)
        )

    /**
     * The mutex covers only cancelling the job and shutdown, whose failure is swallowed; reload
     * runs outside the lock, and busy is cleared even if reload throws or the coroutine is
     * cancelled.
     */
    private suspend fun restartEngine() {
        val engine = extra as EngineHolder
        try {
            engine.mutex.withLock {
                engine.job?.cancel()
                runCatching { engine.shutdown() }
            }
            engine.reload()
        } finally {
            engine.busy = false
        }
    }

    private suspend fun downloadModel() {
        val store = third as ModelStore
        val from = first as String
        val to = second as String
        val onProgress = extra as (Float) -> Unit
        // The pair lookup runs on the IO dispatcher; a null result aborts with the localized
        // message, or an empty one when no string source is set.
        val mr = withContext(Dispatchers.IO, PairLookup(store, from, to, 1))
            ?: throw IllegalStateException(Notices.strings?.invoke(R.string.err_no_pair_model, arrayOf()) ?: "")
        // The model directory is wiped and recreated, so no file or ready marker from an earlier
        // attempt survives into this download.
        val dir = store.modelDir(from, to, mr.variant).also { it.deleteRecursively(); it.mkdirs() }
        // download + verify with known total
        var totalBytesK = mr.totalBytes()
        // Clamping the total to at least 1 avoids division by zero; a total of 0 becomes 1, and
        // progress is then clamped to 1.
        if (totalBytesK < 1L) totalBytesK = 1L
        var done = 0L
        for (f in mr.files as List<app.translate2.RemoteFile>) {
            // Known logical names map to fixed file names, and any other name gets a .bin suffix;
            // fileInside rejects names that resolve outside the directory.
            val out = fileInside(dir, when (f.name) {
                "model" -> "model.bin"; "lex" -> "lex.bin"
                "vocab" -> "vocab.spm"; "srcvocab" -> "srcvocab.spm"; "trgvocab" -> "trgvocab.spm"
                else -> f.name + ".bin"
            })
            // A fresh digest per file is fed the same bytes that are written, so the hash matches
            // what landed on disk.
            val dg = MessageDigest.getInstance("SHA-256")
            val conn = java.net.URL(f.url).openConnection() as java.net.HttpURLConnection
            conn.connectTimeout = 20000; conn.readTimeout = 60000
            try {
                conn.inputStream.use { ins ->
                    java.io.FileOutputStream(out).use { os ->
                        val buf = ByteArray(65536); var r: Int
                        while (ins.read(buf).also { r = it } >= 0) {
                            os.write(buf, 0, r); dg.update(buf, 0, r)
                            done += r
                            // done accumulates across all files, so progress is for the whole
                            // model: with a 200 byte total, 50 bytes read gives 0.25.
                            onProgress((done.toFloat() / totalBytesK).coerceIn(0f, 1f))
                        }
                    }
                }
            } finally { conn.disconnect() }
            val hex = dg.digest().joinToString("") { "%02x".format(it) }
            // An empty expected hash skips the check; a mismatch deletes the whole directory,
            // including files that were already verified.
            if (f.sha256.isNotEmpty() && !hex.equals(f.sha256, ignoreCase = true)) {
                dir.deleteRecursively()
                throw IllegalStateException(Notices.strings?.invoke(R.string.err_model_corrupted, arrayOf()) ?: "")
            }
        }
        // write ready marker LAST
        java.io.File(dir, "ready").writeText(mr.marker)
    }

    /**
     * Both paths are canonicalized, which resolves ".." parts, so a name like "../x.bin" or one
     * equal to the directory itself is rejected; the returned file keeps the uncanonicalized path.
     */
    private fun fileInside(dir: File, name: String): File {
        val base = dir.canonicalFile
        val target = File(base, name).canonicalFile
        if (target == base || !target.toPath().startsWith(base.toPath())) {
            throw IllegalStateException(Notices.strings?.invoke(R.string.err_model_corrupted, arrayOf()) ?: "")
        }
        return File(dir, name)
    }

    private suspend fun savePhrase() {
        val service = first as TranslateService
        val text = second as String
        // Failure is captured rather than thrown, and ResultDelivery receives it on the main
        // dispatcher together with extra, the service and the text.
        val result = runCatching { AppGraph.get().phraseStore().add(text) }
        withContext(Dispatchers.Main, ResultDelivery(result, extra as String, service, text, 2))
    }

    private suspend fun warmUp() {
        // failures while warming up are ignored
        runCatching {
            val probe = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
            AppGraph.get().recognizer()
                .recognize(probe, LanguageTable.byCode(TranslateService.settings().sourceLanguage()))
            probe.recycle()
            // The local model is preloaded only when AI translation is enabled in settings.
            if (TranslateService.settings().aiEnabled()) {
                AppGraph.get().localModel.preload()
            }
        }
        // touching the lazy pool creates it
        AppGraph.get().translatorPool
        // The pool access and translator preparation sit outside runCatching, so their failures
        // propagate to the caller.
        val translator = AppGraph.get().translator()
        translator.prepare(TranslateService.settings().sourceLanguage(), TranslateService.settings().targetLanguage())
    }

    private suspend fun activateLicense() {
        // The boolean state in first is set to false whatever the outcome of activate.
        val result = (third as LicenseClient).activate()
        (first as MutableState<Boolean>).value = false
        // Both the trial and key notices are dismissed before the license callback runs.
        result.onSuccess { license ->
            Notices.dismiss(Notice.TRIAL)
            Notices.dismiss(Notice.KEY)
            (second as (License) -> Unit)(license)
        }
        // Only a failure writes extra, so after success any earlier message stays in place.
        result.exceptionOrNull()?.let { (extra as MutableState<String?>).value = it.message }
    }

    private suspend fun runBenchmark() {
        val settings = third as SettingsStore
        val app = first as App
        // The benchmark runs on the Default dispatcher; its result is stored in state and prefs
        // even when it is zero or negative, but logged only when positive, e.g. 2500 ms logs "2.5
        // s per page".
        val pageMs = withContext(Dispatchers.Default, Benchmark(app, 3))
        (second as MutableState<Boolean>).value = false
        (extra as MutableIntState).intValue = pageMs
        Prefs.putInt(settings.prefs, "aiPageMs", pageMs)
        if (pageMs > 0) {
            EventLog.add(
                "AI translation: benchmark " + "%.1f".format(pageMs / 1000.0F) + " s per page (" +
                    app.modelInfo().name + ")"
            )
        }
    }

    private suspend fun animateToTarget() {
        val target = third
        val animated = first as AnimatedValue
        // Nothing runs when the requested target equals the current one; otherwise the callback
        // gets the value reached once animateTo returns.
        if (target == animated.target.value) return
        animated.animateTo(target, (second as State<MotionSpec>).value)
        (extra as State<((Any?) -> Unit)?>).value?.invoke(animated.value)
    }

    private suspend fun runFrameLoop(scope: CoroutineScope): Nothing {
        // The same FloatRef goes to every FrameStep, and its value after each frame decides
        // whether the loop waits before the next frame.
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f
        while (true) {
            // a frame policy in the context is not supported here
            if (coroutineContext[FramePolicy.Key] != null) throw ClassCastException()
            coroutineContext.monotonicFrameClock.withFrameNanos(
                FrameStep(second as MutableState<*>, extra as AnimationTarget, durationScale, scope, 1)
            )
            // while the scale is zero, wait for it to change before the next frame
            if (durationScale.element == 0.0f) {
                // Suspends until ScaleReady accepts a value emitted by the snapshot flow built
                // from ScaleRead.
                snapshotFlow(ScaleRead(19, scope)).first(ScaleReady(2))
            }
        }
    }

    private suspend fun scrollIntoView(scope: CoroutineScope) {
        val node = first as ViewportNode
        val requests = node.requests
        val job = scope.coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            // animating stays true for the whole scroll, and the finally block clears it together
            // with pending on every exit path.
            node.animating = true
            node.scrollState.scroll(
                MutationPriority.Default,
                ScopeJob(second as ScrollAnimation, node, extra as ScrollTarget, job, 12)
            )
            // Pending requests are resumed only after the scroll returns normally; cancelAll then
            // runs with a null cause.
            requests.resumeAll()
        } catch (e: CancellationException) {
            // The cancellation is recorded so cancelAll gets it as the cause, while other
            // exceptions leave the cause null.
            cancellation = e
            throw e
        } finally {
            node.animating = false
            requests.cancelAll(cancellation)
            node.pending = false
        }
    }

    private suspend fun awaitGestures(scope: CoroutineScope) {
        val node = first as InputNode
        Gestures.awaitEach(
            node,
            GestureLoop(scope, second as Function3<Any?, Any?, Any?, Any?>, extra as (Any?) -> Any?, NodeCallback(node))
        )
    }

    private suspend fun applyCommand(command: SharingCommand) {
        val upstream = first as Flow<Float>
        val shared = second as MutableStateFlow<Float>
        when (command) {
            // START collects upstream into the state flow until cancelled; STOP needs no work
            // because collectLatest cancels the previous command's collection.
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                val initialValue = extra as Float
                // When extra is the value w_2.a the replay cache is reset, otherwise extra is
                // emitted as the initial value.
                if (extra === w_2.a) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(initialValue)
                }
            }
        }
    }

    private suspend fun launchSharing() {
        val started = third as SharingStarted
        val upstream = first as Flow<Float>
        val shared = second as MutableStateFlow<Float>
        when {
            // Eagerly collects at once, and Lazily waits for the first subscriber; any other
            // strategy maps subscription counts to deduplicated commands, and collectLatest
            // cancels each command's handling when the next arrives.
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command -> TranslationTask(upstream, shared, extra, 12)(command) }
        }
    }

    private suspend fun withSession(scope: CoroutineScope): Any? {
        val sessions = second as AtomicReference<Session?>
        // The new session wraps this scope's job and whatever onStart returns for the scope.
        val session = Session(scope.coroutineContext.job, (first as (CoroutineScope) -> Any?)(scope))
        // the previous session is cancelled before the new one runs
        sessions.getAndSet(session)?.job?.cancelAndJoin()
        try {
            return (extra as suspend (Any?) -> Any?)(session.value)
        } finally {
            // The reference is cleared only if it still holds this session, so a newer session
            // installed meanwhile is not erased.
            sessions.compareAndSet(session, null)
        }
    }
}

package app.translate2

import android.os.Build
import android.os.Process
import android.util.Log
import glossary.LanguageUtils
import app.cyrarex.text.PrefsSource
import com.google.ai.edge.litertlm.Backend
import com.google.ai.edge.litertlm.Conversation
import com.google.ai.edge.litertlm.ConversationConfig
import com.google.ai.edge.litertlm.Engine
import com.google.ai.edge.litertlm.EngineConfig
import com.google.ai.edge.litertlm.ExperimentalFlags
import com.google.ai.edge.litertlm.SamplerConfig
import com.google.ai.edge.litertlm.ThinkingConfig
import app.cyrarex.App
import app.cyrarex.overlay.OverlayAccessService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/**
 * Translates with an on-device model through the LiteRT-LM engine. Targets the model
 * cannot write are translated to English first and then handed to a second translator.
 */
class LiteRtTranslator(
    private val store: ModelStore,
    private val modelDir: File,
    private val translateFn: suspend (tgt: String) -> Translator?,
    private val e2bPack: () -> ModelPack,
    private val prefs: PrefsSource,
    private val selectedModel: () -> ModelPack?,
    private val contentMode: () -> String,
) : Translator {

    @Volatile private var engine: Engine? = null
    /** The model [engine] was loaded for. */
    @Volatile private var activeModel: ModelPack? = null
    @Volatile private var conversation: Conversation? = null
    @Volatile private var deviceLabel = ""
    @Volatile var maxTokens = 0
        private set
    /** Once the native library fails to load, stop trying for the session. */
    @Volatile private var nativeFailed = false
    /** Back off a model that failed to start rather than retrying it for every job. */
    @Volatile private var failedModel: ModelPack? = null
    @Volatile private var failedAt = 0L
    /** A background model load already running, so back-to-back calls don't pile on. */
    @Volatile private var preloading = false
    private var warmupJob: Job? = null
    private val mutex = Mutex()
    /** Guards [conversation] and the engine's lifecycle. */
    private val lock = Any()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Stop whatever generation is running. Safe to call from any thread. */
    fun cancelCurrent() {
        synchronized(lock) {
            val current = conversation
            if (current != null) {
                runCatching { current.cancelProcess() }
            }
        }
    }

    /** What kind of content is being translated; "text" when it cannot be read. */
    /** The AI sections show only where a model can run at all. */
    fun isAiAvailable(): Boolean = isSupported()
    fun isAvailable(): Boolean = isSupported()

    /** The AI model options: warm the chosen model up. */
    fun refresh() = preload()

    fun getMode(): String = runCatching { contentMode() }.getOrElse { "text" }

    /** Whether this device can load a model at all: a 64-bit process on an arm64 or x86_64 ABI. */
    fun isSupported(): Boolean {
        if (!nativeFailed && Process.is64Bit()) {
            for (abi in Build.SUPPORTED_64_BIT_ABIS) {
                if (abi == "arm64-v8a" || abi == "x86_64") {
                    return true
                }
            }
        }
        return false
    }

    /** The selected model if it is installed, else the first installed one from the catalog. */
    fun findModel(): ModelPack? {
        val chosen = runCatching { selectedModel() }.getOrNull()
        if (chosen != null && store.isInstalled(chosen)) {
            return chosen
        }
        return ModelCatalog.allPacks.firstOrNull { store.isInstalled(it) }
    }

    override fun requiresNetwork(): Boolean = false

    override val chunkSize = 32

    override val id = "ai"

    override fun getIdFor(src: String, tgt: String): String {
        val pack = findModel()
        return "ai-" + (pack?.name?.removePrefix("ai-") ?: "none") + "-" + getMode()
    }

    fun getDeviceLabel(): String = deviceLabel

    /** Runs a short probe batch; `0` when the model gave nothing back. */
    suspend fun estimateLineCount(): Int {
        val probe =
            listOf(
                "おはよう!",
                "今日は早いね。",
                "うん、ちょっと用事があって…",
            )
        val result = runCatching { translateAll("ja", "en", probe) }.getOrNull() ?: return 0
        if (result.any { it.isNotEmpty() }) {
            return maxTokens.coerceAtLeast(1)
        }
        return 0
    }

    /**
     * Rough token budget for a batch's reply: per line four tokens per source character
     * plus a fixed overhead, clamped to 32..200, plus 4 for the separator; at most 900.
     */
    private fun estimateLength(list: List<String>): Int {
        val tk = 4
        var accu = 0
        for (line in list) {
            val perLine = line.length * 4 + 24
            val perLineCapped = perLine.coerceIn(32, 200)
            accu = accu + (perLineCapped + tk)
        }
        return accu.coerceAtMost(900)
    }

    /**
     * Loads the engine for the current model, trying GPU and CPU with and without the draft
     * model. A model that fails everywhere is skipped for 10 minutes.
     */
    private fun loadEngine(): Engine? {
        val pack = findModel() ?: return null
        val current = engine
        if (current != null && activeModel == pack) {
            return current
        }
        shutdown()
        if (!isSupported()) {
            return null
        }
        if (failedModel == pack && System.currentTimeMillis() - failedAt < 600_000L) {
            return null
        }
        val file = store.fileFor(pack, pack.files[0].name)
        modelDir.mkdirs()
        val attempts =
            listOf(
                Triple("GPU", true, true),
                Triple("GPU", false, true),
                Triple("CPU", true, false),
                Triple("CPU", false, false),
            )
        for ((backendName, speculative, useGpu) in attempts) {
            val started = System.nanoTime()
            AiLog.status(
                "AI: loading " + pack.name + " (" + backendName +
                    (if (speculative) ", draft model" else "") + ")"
            )
            val loaded: Engine? =
                try {
                    ExperimentalFlags.enableSpeculativeDecoding = speculative
                    val backend: Backend = if (useGpu) Backend.GPU() else Backend.CPU()
                    val config =
                        EngineConfig(
                            file.absolutePath,
                            backend,
                            maxNumTokens = 2048,
                            cacheDir = modelDir.absolutePath,
                        )
                    val created = Engine(config)
                    created.initialize()
                    created
                } catch (e: UnsatisfiedLinkError) {
                    nativeFailed = true
                    Log.w("CyraRex", "ai: native library", e)
                    AiLog.log("AI: model library failed to load: " + e.message)
                    null
                } catch (e: Throwable) {
                    Log.w("CyraRex", "ai: init $backendName spec=$speculative failed", e)
                    AiLog.log(
                        "AI: " + backendName + (if (speculative) " with draft model" else "") +
                            " failed to start: " + e.message?.take(120)
                    )
                    null
                } finally {
                    AiLog.clearStatus()
                }
            if (nativeFailed) {
                return null
            }
            if (loaded != null) {
                engine = loaded
                activeModel = pack
                deviceLabel = backendName + (if (speculative) "+MTP" else "")
                val elapsed = (System.nanoTime() - started) / 1_000_000
                AiLog.log("AI: model " + pack.name + " loaded on " + deviceLabel + " in " + elapsed + " ms")
                failedModel = null
                return loaded
            }
        }
        failedModel = pack
        failedAt = System.currentTimeMillis()
        AiLog.log("AI: model " + pack.name + " failed to start, AI translation disabled for 10 min")
        return null
    }

    /**
     * Sends one batch to a fresh conversation and streams numbered lines to [onLine] as they
     * arrive. A reply stopped by cancellation or the token limit comes back marked truncated.
     */
    private suspend fun runBatch(
        engine: Engine,
        prompt: String,
        lines: List<String>,
        maxTokens: Int,
        onLine: suspend (Int, String) -> Unit,
    ): ListWithFlag {
        val count = lines.size
        val lineLimit = maxOf(120, (lines.maxOfOrNull { it.length } ?: 0) * 8)
        val conv: Conversation
        synchronized(lock) {
            conv =
                engine.createConversation(
                    ConversationConfig(
                        samplerConfig = DEFAULT_SAMPLER,
                        maxNumTokens = maxTokens,
                        thinkingConfig = ThinkingConfig(false),
                    )
                )
            conversation = conv
        }
        this.maxTokens = maxTokens
        val parser = NumberedLineParser(count)
        var parsed = 0
        var truncated = false
        var finished = false
        try {
            try {
                conv.sendMessageAsync(prompt)
                    .takeWhile { parsed < count && !truncated }
                    .collect { message ->
                        parser.buffer.append(message.toString())
                        while (true) {
                            val newline = parser.buffer.indexOf("\n", parser.consumed)
                            if (newline < 0) break
                            val line = parser.buffer.substring(parser.consumed, newline)
                            parser.consumed = newline + 1
                            val entry = parser.parseLine(line) ?: continue
                            parsed++
                            onLine(entry.first, entry.second)
                        }
                        // One unfinished line far longer than any source line means a runaway reply.
                        if (parser.buffer.length - parser.consumed > lineLimit) {
                            truncated = true
                        }
                    }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val message = e.message ?: ""
                if (!message.contains("CANCELLED") &&
                    !message.contains("Max number of tokens") &&
                    !message.lowercase(Locale.ROOT).contains("cancel")
                ) {
                    throw e
                }
                truncated = true
                AiLog.log(
                    "AI: answer cut off (" + e.message?.take(60) + "), parsed lines " + parsed + " of " + count
                )
            }
            if (!truncated) {
                val tail = parser.buffer.substring(parser.consumed)
                parser.consumed = parser.buffer.length
                for ((index, text) in listOfNotNull(parser.parseLine(tail))) {
                    parsed++
                    onLine(index, text)
                }
            }
            finished = true
            val reply =
                if (truncated) parser.buffer.substring(0, parser.consumed) else parser.buffer.toString()
            return ListWithFlag(TranslationPrompts.parseResponse(count, reply), truncated)
        } finally {
            synchronized(lock) {
                if (!finished || parsed >= count || truncated) {
                    runCatching { conv.cancelProcess() }
                }
                conversation = null
                runCatching { conv.close() }
            }
        }
    }

    /** Translates [lines] with the local model, one batch under the engine mutex. */
    private suspend fun translateOnDevice(
        tgt: String,
        lines: List<String>,
        src: String,
        onLine: suspend (Int, String) -> Unit,
    ): List<String> =
        withContext(Dispatchers.Default) { aiTranslateSuspend(this@LiteRtTranslator, tgt, lines, src, onLine) }

    /** Starts loading the model in the background if nothing is loaded yet. */
    fun preload() {
        if (!preloading && isSupported() && findModel() != null && engine == null) {
            preloading = true
            scope.launch {
                try {
                    mutex.withLock { loadEngine() }
                } finally {
                    preloading = false
                }
            }
        }
    }

    /** Cancels a pending warm-up and starts a new one. */
    private fun restartWarmup() {
        warmupJob?.cancel()
        warmupJob = scope.launch { mutex.withLock { loadEngine() } }
    }

    /** Releases the engine, waiting for any running batch first. */
    suspend fun unload() {
        mutex.withLock {
            if (engine != null) {
                shutdown()
                AiLog.log("AI: model unloaded")
            }
        }
    }

    /** Stops and closes the conversation and the engine. */
    fun shutdown() {
        synchronized(lock) {
            val current = conversation
            if (current != null) {
                runCatching { current.cancelProcess() }
                runCatching { current.close() }
            }
            conversation = null
            val loaded = engine
            if (loaded != null) {
                runCatching { loaded.close() }
            }
            engine = null
            activeModel = null
            deviceLabel = ""
        }
    }

    override suspend fun translate(src: String, tgt: String): Boolean {
        val warmSupported = isSupported()
        if (false == warmSupported) { return false }
        if (src == tgt) { return false }
        if (src == "auto") { return false }
        val pack: ModelPack = findModel() ?: return false
        if (failedModel == pack) {
            if ((System.currentTimeMillis() - (failedAt)) < 600_000L) {
                return false
            }
        }
        if (tgt in TranslationPrompts.unspacedLanguages) { return false }

        val isE4 = findModel() == ModelCatalog.e4bPack
        val isSupportedContinuation = TranslationPrompts.isSupportedTarget(tgt, isE4)
        if (isSupportedContinuation) return true

        val isAlreadyEn = src == "en"
        if (isAlreadyEn) return false
        // Otherwise only supported through English and a second translator for the target.
        val pivot = translateFn.invoke(tgt)
        return pivot != null
    }

    override suspend fun translateAll(src: String, tgt: String, list: List<String>): List<String> {
        return this.translateWithOptions(src, tgt, list) { _, _ -> }
    }

    override fun preprocess(text: String): String {
        if (getMode() != "manga") return text
        if (text.none { TextBlockFinder.isCjkChar(it) }) return text

        val recent = TextBlockFinder.recentTranslations
        val entries = synchronized(recent) { recent.entries.map { it.key to it.value } }

        // Newest first: find a remembered line containing the text and cut the matching
        // part out of its ruby-annotated form, keeping the 《...》 readings.
        for ((source, annotated) in entries.asReversed()) {
            if (source == annotated) continue
            if (source == text) return annotated
            val start = source.indexOf(text)
            if (start < 0) continue
            val accu = StringBuilder()
            var pos = 0
            var count = 0
            while (pos < annotated.length && count < text.length + start) {
                val ch = annotated[pos]
                if (ch != '\u300a') {
                    if (count >= start) {
                        accu.append(ch)
                    }
                    count++
                    pos++
                    continue
                }
                val end = annotated.indexOf('\u300b', pos)
                if (end < 0) break
                if (count > start) {
                    accu.append(annotated, pos, end + 1)
                }
                pos = end + 1
            }
            if (pos < annotated.length && annotated[pos] == '\u300a') {
                val end = annotated.indexOf('\u300b', pos)
                if (end > 0) {
                    accu.append(annotated, pos, end + 1)
                }
            }
            return accu.toString()
        }
        return text
    }

    override suspend fun translateWithOptions(
        src: String, tgt: String, list: List<String>,
        onLine: suspend (Int, String) -> Unit
    ): List<String> {
        if (list.isEmpty()) return emptyList()

        val isOfficiallySupported = TranslationPrompts.isSupportedTarget(tgt, findModel() == ModelCatalog.e4bPack)
        val pivot: Translator? = if (isOfficiallySupported) null else translateFn.invoke(tgt)

        if (pivot == null) {
            return translateOnDevice(tgt, list, src, onLine)
        }
        if (src == "en") {
            return list.map { "" }
        }

        val english = translateOnDevice("en", list, src) { _, _ -> }
        val pending = english.indices.filter { !english[it].isBlank() }
        if (pending.isEmpty()) {
            return english
        }
        val translated =
            runCatching { pivot.translateAll("en", tgt, pending.map { english[it] }) }.getOrNull()
                ?: return list.map { "" }

        val result = ArrayList<String>(list.size)
        for (i in 0 until list.size) {
            result.add("")
        }
        pending.forEachIndexed { position, index ->
            if (position < translated.size) {
                result[index] = translated[position]
            }
        }
        for (index in pending) {
            if (!result[index].isBlank()) {
                onLine(index, result[index])
            }
        }
        AiLog.log("AI translation: " + LanguageUtils.displayName(tgt) + " via English, lines " + pending.size)
        return result
    }

    // The names aiTranslateSuspend uses: the engine mutex, the warm-up job it cancels and restarts, the engine,
    // one batch, the time per page, and the name memory with the app its names are filed under.
    fun getMutex(): Mutex = mutex

    fun getJob(): Job? = warmupJob

    fun open(): Engine? = loadEngine()

    val modelName: String get() = (activeModel ?: findModel())?.name ?: ""

    fun maxTokens(lines: List<String>): Int = estimateLength(lines)

    suspend fun translateBatch(engine: Engine, prompt: String, lines: List<String>, maxTokens: Int, onLine: suspend (Int, String) -> Unit): ListWithFlag =
        runBatch(engine, prompt, lines, maxTokens, onLine)

    @Volatile var lastMs = 0

    fun backend(): Backend? = engine?.config?.backend

    fun afterTranslate() = restartWarmup()

    val names: Deferred<Translator2> get() = CompletableDeferred(App.instance.nameCache())

    val memoryPrefix: Deferred<String> get() = CompletableDeferred(OverlayAccessService.foregroundPackage)

    // The suspend forms the continuation shells call: load the model (ModelContinuation), release it
    // (ResumeContinuation2).
    suspend fun loadModel(): Engine? = mutex.withLock { loadEngine() }

    suspend fun release() = unload()

    companion object {
        /** One batch, in the static form EngineContinuation calls. */
        @JvmStatic
        suspend fun runConversation(
            owner: LiteRtTranslator,
            engine: Engine,
            prompt: String,
            lines: List<String>,
            maxTokens: Int,
            onLine: suspend (Int, String) -> Unit,
        ): ListWithFlag = owner.runBatch(engine, prompt, lines, maxTokens, onLine)

        @JvmStatic
        val DEFAULT_SAMPLER = SamplerConfig(1, 1.0, 1.0, 0)
    }

}

/** The name of a LiteRT-LM backend, as the AI log shows it. */
val Backend.name: String get() = if (this is Backend.GPU) "GPU" else "CPU"

/*
 * Translates offline by running texts through a chain of language pairs from `models.pivotPairs`,
 * using native Bergamot model handles. The mutex is held for the whole job. Each step splits its
 * input into small chunks, translates each chunk with a handle from `getOrLoadModel`, and feeds
 * the step's output to the next pair. Loaded handles sit in an access-ordered map holding at most
 * four entries. `release` takes the same mutex, so it waits for running jobs before it frees every
 * handle.
 */
package app.translate2

import app.cyrarex.core.BergamotNative
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File

// offline: bergamot (firefox translations) — model cache
class FirefoxTranslator(private val models: ModelRegistry) : Translator {
    override val id = "firefox"
    internal val mutex = Mutex()
    /**
     * The `true` flag orders entries by access, so the first key is always the least recently
     * used. Keys carry a "/compact" suffix, so the compact and full models for one pair are cached
     * separately.
     */
    private val loadedModels = LinkedHashMap<String, Long>(8, 0.75f, true)  // LRU, lưu handle đã load
    internal var loaded = false

    /**
     * Both the native library and the pair's model files must be present. Otherwise this engine
     * reports that it cannot handle the request.
     */
    override suspend fun translate(src: String, dst: String): Boolean {
        if (!BergamotNative.available.value) return false
        return models.isPairAvailable(src, dst)
    }

    override suspend fun translateAll(src: String, dst: String, texts: List<String>): List<String> {
        if (texts.isEmpty()) return emptyList()
        return withContext(Dispatchers.Default) {
            // HOLD LOCK FOR ALL STEPS
            mutex.lock()
            try {
                var currentTexts = texts
                // Lấy chuỗi cặp → dịch tuần tự từng bước
                val pairs = models.pivotPairs(src, dst)
                
                for (i in pairs.indices) {
                    val pair = pairs[i]
                    
                    // Split into chunks of at most 16 texts / 1000 characters
                    val chunks = mutableListOf<MutableList<String>>()
                    var currentChunk = mutableListOf<String>()
                    var currentChars = 0
                    
                    for (t in currentTexts) {
                        // A chunk closes at 16 texts, or when the next text would push it past
                        // 1000 characters. The `any()` check lets a single text longer than 1000
                        // characters still form its own chunk. For example, lengths 600, 500 and
                        // 200 give the chunks [600] and [500, 200].
                        if (currentChunk.size >= 16 || (currentChunk.any() && currentChars + t.length > 1000)) {
                            chunks.add(currentChunk)
                            currentChunk = mutableListOf()
                            currentChars = 0
                        }
                        currentChunk.add(t)
                        currentChars += t.length
                    }
                    if (currentChunk.any()) chunks.add(currentChunk)
                    
                    val stepResults = mutableListOf<String>()
                    for (chunk in chunks) {
                        // pair fail → trả chunk gốc + log
                        val handle = try { getOrLoadModel(pair.first, pair.second) } catch (e: Throwable) { 0L }
                        if (handle <= 0L) {
                            CrashLogger.log("firefox: pair ${pair.first}-${pair.second} fail — giữ nguyên")
                            stepResults.addAll(chunk)
                            continue
                        }
                        val result = BergamotNative.translate(handle, chunk)
                        stepResults.addAll(result)
                    }
                    
                    // Kết quả bước này làm đầu vào cho bước sau
                    currentTexts = stepResults
                }
                
                currentTexts
            } finally {
                mutex.unlock()
            }
        }
    }

    // loads (or reuses) the model for a pair; the yaml config is built in memory
    internal fun getOrLoadModel(src: String, dst: String): Long {
        val compact = models.isCompactReady(src, dst)
        val key = "$src>$dst${if (compact) "/compact" else ""}"
        // A cache hit also moves this key to the most recently used end of the map.
        loadedModels[key]?.let { return it }

        // LRU: giữ tối đa 4 model đã load
        if (loadedModels.size >= 4) {
            // When four handles are held, the oldest-used one is removed and freed before loading,
            // so the count never goes above four.
            val firstKey = loadedModels.keys.first()
            loadedModels.remove(firstKey)?.let { BergamotNative.freeModel(it) }
        }

        val dir = models.modelDirFor(src, dst, compact)
        val vocab = File(dir, "vocab.spm")
        // A single vocab.spm serves both the source and target sides when it exists. Otherwise the
        // separate srcvocab.spm and trgvocab.spm files are used.
        val srcVocab = if (vocab.exists()) vocab else File(dir, "srcvocab.spm")
        val trgVocab = if (!vocab.exists()) File(dir, "trgvocab.spm") else vocab
        val config = buildString {
            appendLine("models:")
            appendLine("  - ${File(dir, "model.bin").absolutePath}")
            appendLine("vocabs:")
            appendLine("  - ${srcVocab.absolutePath}")
            appendLine("  - ${trgVocab.absolutePath}")
            val shortlist = File(dir, "lex.bin")
            if (shortlist.exists()) {
                appendLine("shortlist:")
                appendLine("  - ${shortlist.absolutePath}")
                appendLine("  - false")
            }
            appendLine("beam-size: 1")          // 1 = greedy
            appendLine("normalize: 1.0")
            appendLine("word-penalty: 0")
            appendLine("max-length-break: 128")
            appendLine("mini-batch-words: 1024")
            appendLine("workspace: 128")
            appendLine("max-length-factor: 2.0")
            appendLine("skip-cost: true")
            appendLine("cpu-threads: 0")
            appendLine("quiet: true")
            appendLine("quiet-translation: true")
            appendLine("gemm-precision: int8shiftAlphaAll")
            appendLine("ssplit-mode: sentence")
        }

        val handle = BergamotNative.loadModel(config.toByteArray())
        loadedModels[key] = handle
        return handle
    }

    /** The model folders this engine reads. */
    val registry: ModelRegistry get() = models

    override fun idFor(src: String, dst: String): String {
        val chain = models.pivotPairs(src, dst)
            .joinToString("") { "${it.first}${it.second}" }
        // The chain of pair codes appears in the id only when it contains 'c'. For example, the
        // single pair ("cs", "en") gives "firefox-csen", while ("en", "de") gives just "firefox".
        return if (chain.contains('c')) "$id-$chain" else id
    }

    suspend fun release() {
        // Chờ mọi job đang dịch xong trước khi free handle
        mutex.lock()
        try {
            // Each free is wrapped in `runCatching`, so one failing free does not stop the rest,
            // and the map is always cleared afterwards.
            loadedModels.values.forEach { runCatching { BergamotNative.freeModel(it) } }
            loadedModels.clear()
        } finally {
            mutex.unlock()
        }
    }

}

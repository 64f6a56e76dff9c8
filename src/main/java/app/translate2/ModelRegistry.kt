package app.translate2

import android.content.Context
import app.cyrarex.text.Prefs
import app.cyrarex.worker.TranslationTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Registry of on-device translation models stored under [modelDir].
 *
 * Each language pair is kept in its own folder `<f>-<t>[-compact]/`; a pair counts as ready once the
 * folder holds a `ready` file. Whether the compact folder is used depends on the compact-mode setting.
 *
 * Pivot routing (pivotPairs): when neither side is English, translation goes in two steps via English.
 * Language codes are normalized before building folder names ("zh" -> "zh-Hans", "no" -> "nb").
 */
class ModelRegistry(
    context: Context,
    val prefs: Prefs,
) {
    val modelDir: File = File(context.filesDir, "firefox-models/").apply { mkdirs() }
    val registryFile = File(modelDir, "registry.json")
    /** One lock per language pair, so the same pair is never prepared twice at the same time. */
    val locks = ConcurrentHashMap<String, Mutex>()

    @Volatile
    var loadedByPair: HashMap<String, Any>? = null
    @Volatile
    var pendingByPair: HashMap<String, Any>? = null

    /** True when every hop of the route from [src] to [tgt] has its model folder ready. */
    fun isRouteReady(src: String, tgt: String): Boolean {
        for ((from, to) in pivotPairs(src, tgt)) {
            // A hop uses its compact folder only when compact mode is on and that folder is ready;
            // otherwise the regular folder must be ready.
            if (!isReady(from, to, isCompactReady(from, to))) return false
        }
        return true
    }

    fun isReady(from: String, to: String, compact: Boolean): Boolean {
        // Normalization happens here, so "zh" and "zh-Hans" resolve to the same folder.
        val dirname = modelDirFor(from, to, compact)
        return File(dirname, "ready").exists()
    }

    fun modelDirFor(from: String, to: String, compact: Boolean): File {
        val f = normalizeLanguage(from)
        val t = normalizeLanguage(to)
        val name = if (compact) "$f-$t-compact" else "$f-$t"
        return File(modelDir, name)
    }

    /**
     * The compact folder is not checked at all when compact mode is off.
     */
    fun isCompactReady(from: String, to: String) = prefs.compactMode() && isReady(from, to, true)

    /** The engine jobs' name for [modelDirFor]. */
    fun modelDir(from: String, to: String, compact: Boolean): File = modelDirFor(from, to, compact)

    /** [ensureModel] under the name TextStepContinuation calls. */
    suspend fun process(from: String, to: String, onProgress: ItemClickListener) = ensureModel(from, to, onProgress)

    suspend fun ensureModel(from: String, to: String, onProgress: ItemClickListener) {
        val key = "$from-$to"
        // Kotlin's getOrPut on a ConcurrentMap stores at most one Mutex per key, so racing callers
        // share the same lock.
        val lock = locks.getOrPut(key) { Mutex() }
        // withLock suspends instead of blocking. A second caller for the same key runs the task
        // itself once the first has finished.
        lock.withLock {
            withContext(Dispatchers.IO) {
               TranslationTask(this@ModelRegistry, from, to, onProgress, 3).invoke(null)
            }
        }
    }

    /** ModelSyncCoroutine's name for the models folder. */
    val dir: File get() = modelDir

    /** FirefoxTranslator's names: the route's models are all there; the route of a pair. */
    fun isPairAvailable(src: String, tgt: String): Boolean = isRouteReady(src, tgt)
    fun hasModel(src: String, tgt: String): Boolean = isRouteReady(src, tgt)

    /** The Firefox engine rows: a pair's compact toggle starts from the setting, and its model is there or not. */
    fun isEnabledByDefault(from: String, to: String): Boolean = isCompactReady(from, to)
    fun isAvailable(from: String, to: String, compact: Boolean): Boolean = isReady(from, to, compact)

    @JvmName("routeOf")
    fun pivotPairs(src: String, tgt: String): List<Pair<String, String>> = Companion.pivotPairs(src, tgt)

    companion object {
        /** Files a model folder holds. */
        @JvmField
        val requiredFiles = setOf("model", "lex", "vocab", "srcvocab", "trgvocab")

        /** Language-code normalization used for folder names ("zh" -> "zh-Hans", "no" -> "nb"). */
        @JvmStatic
        fun normalizeLanguage(code: String): String = when (code) {
            "zh" -> "zh-Hans"
            "no" -> "nb"
            else -> code
        }

        /** The language pairs a translation from [src] to [tgt] needs. If either side is English,
         *  one hop suffices; otherwise two hops via English. */
        @JvmStatic
        fun pivotPairs(src: String, tgt: String): List<Pair<String, String>> {
            // Codes are not normalized here. For example, "de" to "fr" gives [de→en, en→fr], and
            // "en" to "en" gives a single hop.
            return if (src == "en" || tgt == "en") listOf(src to tgt) else listOf(src to "en", "en" to tgt)
        }
    }
}

package app.translate2

import app.cyrarex.R
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * Wrapper over the ML Kit on-device APIs:
 *  - language identification via [identifyLanguage2]
 *  - translation with a small cache of open translators via [translate]
 *  - listing, downloading and deleting the on-device translation models
 */
class MlKitModelManager {

    private val remoteModelManager = RemoteModelManager.getInstance()
    private val languageIdentifier by lazy {
        LanguageIdentification.getClient()
    }

    /**
     * Keys look like "en>de". Holds at most three translators in insertion order, and is only
     * touched under synchronized(this).
     */
    private val translatorCache = LinkedHashMap<String, com.google.mlkit.nl.translate.Translator>()

    /** Closes all cached translators, then removes the local translation model for [languageCode]. */
    suspend fun releaseTranslators(languageCode: String) {
        // Every cached translator is closed, whatever its language pair, not only pairs involving
        // languageCode.
        synchronized(this) {
            translatorCache.values.forEach { runCatching { it.close() } }
            translatorCache.clear()
        }

        val model = TranslateRemoteModel.Builder(languageCode).build()
        remoteModelManager.deleteDownloadedModel(model).await()
    }

    /**
     * Ensures the on-device model for [language] is downloaded. Returns at once
     * when it already is; otherwise downloads it through the model manager and,
     * if that does not succeed, through an English translator. Throws with the
     * timeout message when neither attempt gets the model.
     */
    suspend fun ensureModelDownloaded(language: String) {
        val model = TranslateRemoteModel.Builder(language).build()
        val conditions = DownloadConditions.Builder().build()
        // "en" always counts as downloaded, so this returns at once for "en".
        if (getDownloadedLanguages().contains(language)) return
        // Clear any partial model before downloading it again.
        runCatching { withTimeout(10_000) { remoteModelManager.deleteDownloadedModel(model).await() } }
        val download = runCatching {
            withTimeout(150_000) {
                remoteModelManager.download(model, conditions).await()
                remoteModelManager.isModelDownloaded(model).await()
            }
        }
        // Both isModelDownloaded and the model listing must report the language; a timeout or
        // error here falls through to the translator path.
        if (download.getOrNull() == true && getDownloadedLanguages().contains(language)) return
        // Clears whatever the failed attempt left before the fallback download.
        runCatching { withTimeout(10_000) { remoteModelManager.deleteDownloadedModel(model).await() } }
        // Fall back to letting a translator fetch the model.
        val translator = Translation.getClient(
            TranslatorOptions.Builder()
                .setSourceLanguage("en")
                .setTargetLanguage(language)
                .build()
        )
        try {
            // On timeout, withTimeout throws and the exception propagates; an error from
            // downloadModelIfNeeded propagates too. The translator is still closed in finally.
            val ready = withTimeout(240_000) {
                translator.downloadModelIfNeeded(conditions).await()
                true
            }
            if (ready == true) return
            runCatching { withTimeout(10_000) { remoteModelManager.deleteDownloadedModel(model).await() } }
            // The first attempt's error message, if any, is appended in parentheses.
            val note = download.exceptionOrNull()?.message?.let { " ($it)" } ?: ""
            throw IllegalStateException(s(R.string.err_timeout) + note)
        } finally {
            runCatching { translator.close() }
        }
    }

    /** The languages screen's download and delete of a language's model (CyraRexTask kinds 5 and 6). */
    suspend fun download(from: String, to: String, onProgress: Any?) = ensureModelDownloaded(to)

    suspend fun remove(language: String) = releaseTranslators(language)

    // on device models
    /** Language codes of the downloaded translation models, always including "en". */
    suspend fun getDownloadedLanguages(): Set<String> {
        return remoteModelManager.getDownloadedModels(TranslateRemoteModel::class.java).await()
            .map { it.language }
            .toMutableSet()
            .apply { add("en") }
    }

    // ── Language ID ──
    /** Language tag of [text]; "und" when it can't be identified. */
    suspend fun identifyLanguage2(text: String): String =
        try {
            languageIdentifier.identifyLanguage(text).await()
        } catch (e: Throwable) {
            "und"
        }



    suspend fun translate(from: String, to: String, text: String): String {
        val key = "$from>$to"
        val translator = synchronized(this) {
            translatorCache.getOrPut(key) {
                // Before a fourth pair is added, the oldest-inserted translator is closed and
                // evicted.
                if (translatorCache.size >= 3) {
                    translatorCache.remove(translatorCache.keys.first())?.close()
                }
                Translation.getClient(
                    TranslatorOptions.Builder()
                        .setSourceLanguage(from)
                        .setTargetLanguage(to)
                        .build()
                )
            }
        }
        // The await runs outside the lock, so other callers are not blocked during a translation.
        return translator.translate(text).await()
    }
}

/*
 * Translates text with the native engine and tracks model downloads and pack imports in Compose
 * state. translateBatch holds the engine mutex while it initialises the native library on first
 * use, loads one or two models and translates the whole list in one call. The two helpers run a
 * model task, then drop its key from a shared progress map and bump a done counter, success or
 * not.
 */
package app.translate2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.cyrarex.App
import app.cyrarex.R
import app.cyrarex.core.BergamotNative
import app.cyrarex.overlay.TranslateService
import kotlinx.coroutines.sync.withLock
import app.cyrarex.settings.FloatSettingHandler

suspend fun TranslatorEngine.translateBatch(from: String, to: String, texts: List<String>): List<String> {
    mutex.withLock {
        // Fails with IllegalStateException, using an empty message when no errorFormatter is set.
        check(BergamotNative.isLoaded.value) { errorFormatter?.invoke(R.string.err_engine_unavailable) ?: "" }
        if (!loaded) {
            // Half the cores, kept within 2..4: 2 cores gives 1, raised to 2; 16 gives 8, capped
            // at 4.
            val cores = (Runtime.getRuntime().availableProcessors() / 2).coerceIn(2, 4)
            BergamotNative.init(cores)
            loaded = true
        }
        val pairs = registry.pivotPairs(from, to)
        val h1 = getOrLoadModel(pairs[0].first, pairs[0].second)
        // Second model is only needed when translating through a pivot language
        val h2 = if (pairs.size > 1) getOrLoadModel(pairs[1].first, pairs[1].second) else 0L
        // Texts cross as byte arrays; each result is decoded as UTF-8 and trimmed.
        return BergamotNative.translate(h1, h2, texts.map { it.toByteArray() }.toTypedArray()).map { it.toString(Charsets.UTF_8).trim() }
    }
}

internal suspend fun translateWithCallback(
    input: String, context: Context, app: App, from: String, to: String,
    translationState: MutableState<Map<String, Float>>, defaultError: String, progressState: MutableIntState
) {
    // A failure only shows a toast, so the cleanup below still runs.
    runCatching {
        app.translationRepository.ensureModel(from, to, TranslationCallback(input, 2, translationState))
    }.onFailure { error ->
        Toast.makeText(context, defaultError.format(errorMessage(error)), Toast.LENGTH_LONG).show()
    }
    translationState.value = translationState.value - input
    progressState.intValue += 1
    TranslateService.refresh(context)
}

internal suspend fun importModelPack(
    model: ModelPack, context: Context, uri: Uri, defaultError: String, app: App,
    translatorState: MutableState<Map<String, Float>>, progressState: MutableIntState, errorState: MutableState<String?>
) {
    // apply runs on success and failure alike; a missing stream fails with defaultError itself as
    // the message, and errors go to errorState instead of a toast.
    runCatching {
        val stream = context.contentResolver.openInputStream(uri) ?: error(defaultError)
        app.modelStore.importPack(model, stream, FloatSettingHandler(model, translatorState, 1))
    }.apply {
        translatorState.value = translatorState.value - model.id
        progressState.intValue += 1
        exceptionOrNull()?.let { error -> errorState.value = error.message ?: defaultError }
    }
}

/*
 * Suspend helpers behind the translation overlay and its settings screens: they install model
 * packs, check and run translations for lines, input fields and subtitles, load model info,
 * benchmark and import the background net, and drive a drag gesture loop. Pack installation
 * reports its progress through the shared PackInstallProgress values. The other helpers write
 * their results into Compose state objects or services that the caller passes in. Blocking or
 * heavy work is moved to Dispatchers.IO or Default, and subtitles are shown on the main
 * dispatcher.
 */
package app.translate2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.cyrarex.App
import app.cyrarex.R
import app.cyrarex.overlay.TranslateService
import app.cyrarex.pipeline.OverlayController
import core.currentApp
import drag.DragCallback
import drag.DragCancelled
import drag.DragNode
import drag.trackDrag
import gesture.awaitGestures
import glossary.LanguageUtils
import glossary.Settings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import motion.MotionTracker
import pointer.PointerScope
import preferences.putBoolean
import preferences.putInt
import screens.Dismissable
import widgets.DragBounds
import widgets.DragPosition

/** Installs the given packs one by one, collecting a "name — reason" line for every failed one. */
suspend fun installModelPacks(
    packs: ArrayList<ModelPack>,
    row: Dismissable,
    app: App,
) {
    // Failures are gathered here and published only after the loop, so one failing pack never
    // stops the packs after it.
    val failures = ArrayList<String>()

    for (pack in packs) {
        // Progress restarts at 0 for each pack, so the UI shows the new pack's name before any
        // download callback fires.
        PackInstallProgress.current.value = pack.name to 0f
        // Any exception from one pack is caught here and turned into a failure line instead of
        // ending the install.
        val result = runCatching {
            val download = pack.download
            // The background-net flag wins over a download; only packs with neither use assetName,
            // and a null name there throws and is reported like any other failure.
            if (pack.isBackgroundNet) {
                app.backgroundNet().download { progress ->
                    PackInstallProgress.current.value = pack.name to progress
                }
                val settings = app.settings()
                settings.put("neuralBg", settings.neuralBgState(), true)
            } else if (download != null) {
                app.packDownloader().install(download) { progress ->
                    PackInstallProgress.current.value = pack.name to progress
                }
            } else {
                app.assetInstaller().install(pack.assetName!!)
            }
        }
        result.exceptionOrNull()?.let { error ->
            failures += "${pack.name} \u2014 ${ErrorMessages.describe(error)}"
        }
        // Counts every attempted pack, failed or not, so done reaches packs.size at the end.
        PackInstallProgress.done.value = PackInstallProgress.done.value + 1
    }

    // A null current pack means no install is running; errors is replaced as a whole and is an
    // empty list when every pack succeeded.
    PackInstallProgress.current.value = null
    PackInstallProgress.errors.value = failures
    row.dismiss()
}

/** Checks that the engine can translate every line it is responsible for in the given language pair. */
suspend fun translateWithEngine(
    repo: TranslationRepository,
    sourceCode: String,
    engineKey: String,
    targetCode: String,
    lines: List<TextLine>,
): Boolean {
    repo.ensureEnginesLoaded()
    // "auto" is checked as English, because the engine needs a concrete source code.
    val source = if (sourceCode == "auto") "en" else sourceCode
    // An unknown engine key fails the whole check.
    val engine = repo.engines[engineKey] ?: return false
    // When detectLanguage gives null, the engine itself is used as the translator.
    val translator = repo.detectLanguage(engine, source, targetCode) ?: engine
    // Preprocessing is done once for the pair and reused for every line.
    val prepared = translator.preprocess(source, targetCode)

    // A line passes if the filter skips it, or if translateLine returns non-null without throwing;
    // all stops at the first failure and is true for an empty list. Example: three lines with the
    // middle one untranslatable and the others translated gives true.
    return lines.all { line ->
        !TextFilter.isTranslatable(line.text, targetCode) ||
            runCatching {
                repo.translateLine(line.text, source, targetCode, prepared, translator::feed, translator.options())
            }.getOrNull() != null
    }
}

/** Translates the text of an input field and writes it back, falling back to the clipboard. */
suspend fun translateInputField(
    app: App,
    state: OverlayController,
    node: AccessibilityNodeInfo,
    originalText: String,
) {
    val context = state.service
    // The field is read as being in the settings' target language and is translated into the
    // overlay's target language.
    val sourceLang = app.settings().targetLanguage()
    val targetLang = OverlayController.targetLanguage()
    // The callback fills this; success is judged by this text and not by the returned outcome.
    var translated = ""

    val outcome = runCatching {
        withContext(Dispatchers.Default) {
            app.translationRepository().translateInput(originalText, sourceLang, targetLang) { translated = it }
        }
    }.getOrNull()
    // Cleared before any branch, so every return path leaves the overlay not busy.
    state.busy = false

    if (translated.isBlank()) {
        // outcome is null when the call threw, which shows the generic failure message instead of
        // the missing-pack one.
        val noPack = !outcome?.missingPacks.isNullOrEmpty()
        Toast.makeText(
            context,
            if (noPack) {
                context.getString(
                    R.string.input_no_pack,
                    LanguageUtils.getDisplayName(sourceLang),
                    LanguageUtils.getDisplayName(targetLang),
                )
            } else {
                context.getString(R.string.input_failed)
            },
            Toast.LENGTH_LONG,
        ).show()
        // Resets the label to the swap arrow plus the first 12 characters of the target language
        // name.
        state.label?.text = "\u21c4 " + LanguageUtils.getDisplayName(targetLang).take(12)
        return
    }

    // Re-reads the node; hint text counts as empty, and a failed read gives null, which never
    // matches and leads to the clipboard path.
    val currentText = try {
        node.refresh()
        if (!node.isShowingHintText) node.text?.toString() ?: "" else ""
    } catch (_: Exception) {
        null
    }

    // Only replace the field when it still holds the text that was translated.
    if (currentText == originalText) {
        // Exceptions from performAction count as not replaced.
        val replaced = try {
            val arguments = Bundle()
            arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, translated)
            node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)
        } catch (_: Exception) {
            false
        }
        if (replaced) {
            // Keeping both texts lets the label act as an undo for this replacement.
            state.originalText = originalText
            state.translatedText = translated
            state.label?.text = "\u21b6 " + context.getString(R.string.input_undo)
            AiLog.log("input field translation: ${originalText.length} \u2192 ${translated.length} chars")
            return
        }
    }

    // Reached when the user has edited the field in the meantime or the write failed, so the
    // translation goes to the clipboard.
    Toast.makeText(context, context.getString(R.string.input_copied), Toast.LENGTH_LONG).show()

    val clipboard = context.getSystemService(ClipboardManager::class.java)!!
    clipboard.setPrimaryClip(ClipData.newPlainText("translation", translated))

    state.label?.text = "\u21c4 " + LanguageUtils.getDisplayName(targetLang).take(12)
}

/** Translates subtitle lines with the AI engine and shows the result if the subtitle is still current. */
suspend fun translateSubtitlesWithAi(
    lines: List<TextLine>,
    service: TranslateService,
    subtitleId: String,
    sourceLang: String,
    targetLang: String,
) {
    // Filled by the batch callback, keyed by line id.
    val translations = LinkedHashMap<String, String>()
    val result = runCatching {
        currentApp().translationRepository().translateBatch(
            lines,
            sourceLang,
            targetLang,
            { service.currentSubtitleId == subtitleId },
            "ai",
        ) { id, text -> translations[id] = text }
    }
    val error = result.exceptionOrNull()
    // Cancellation is not logged; after any error, the translations gathered so far are still
    // used.
    if (error != null && error !is CancellationException) {
        Log.w("CyraRex", "ai subtitle failed", error)
    }

    // Joins in line order and skips lines without a translation. Example: lines a, b, c with only
    // a and c done gives "A C".
    val text = lines.mapNotNull { translations[it.id] }.joinToString(" ").trim()
    // Nothing is shown when the result is empty, when another subtitle is now current, or when the
    // same text is already on screen.
    if (text.isEmpty() || service.currentSubtitleId != subtitleId || text == service.shownSubtitle) {
        return
    }
    // Main.immediate runs the call at once if the code is already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        service.showSubtitle(subtitleId, text)
    }
    AiLog.log("subtitles: AI translation applied (${text.length} chars)")
}

/** Looks up size and install state of the Firefox models for every language pair not yet known. */
suspend fun loadFirefoxModelInfo(
    pairs: List<Pair<String, String>>,
    backend: MutableState<String>,
    sizes: MutableState<Map<String, Long?>>,
    app: App,
    installed: MutableState<Map<String, Boolean>>,
) {
    // Model info is only looked up for the "firefox" backend.
    if (backend.value != "firefox") {
        return
    }
    for ((from, to) in pairs) {
        val key = "$from>$to"
        // Known keys are skipped, including failed ones, so a failed lookup is not retried by
        // later calls.
        if (sizes.value.containsKey(key)) {
            continue
        }
        val result = runCatching {
            val models = app.firefoxModels()
            withContext(Dispatchers.IO) { models.fetchInfo(from, to) }
        }
        val info = result.getOrNull()
        // -1 marks a pair whose lookup failed.
        sizes.value = sizes.value + (key to if (result.isFailure) -1L else info?.size())
        installed.value = installed.value + (key to (info?.installed == true))
    }
}

/** Benchmarks the background net and stores the time per fragment. */
suspend fun runBackgroundNetBenchmark(
    settings: Settings,
    unavailableMessage: String,
    profile: DeviceProfile,
    app: App,
    running: MutableState<Boolean>,
    benchmarkMs: MutableIntState,
    status: MutableState<String>,
    enabled: MutableState<Boolean>,
) {
    // The benchmark runs on Default, off the caller's thread.
    val ms = withContext(Dispatchers.Default) { app.backgroundNet().benchmark() }
    running.value = false
    benchmarkMs.intValue = ms
    // The time is saved even when it is 0.
    settings.prefs.putInt("neuralBgMs", ms)

    // A result of 0 means the net is unavailable, so it is switched off both in the UI and in the
    // prefs.
    if (ms == 0) {
        status.value = unavailableMessage
        enabled.value = false
        settings.prefs.putBoolean("neuralBg", false)
    } else {
        val tier = profile.tier()
        // Weak devices get 0; others divide a budget of 6000 ms (strong) or 4000 ms by ms, clamped
        // to 1..12. Example: strong at 450 ms gives 13, which becomes 12; a middle-tier device at
        // 1000 ms gives 4.
        val perScreen = if (tier != DeviceTier.WEAK && ms > 0) {
            ((if (tier == DeviceTier.STRONG) 6000 else 4000) / ms).coerceIn(1, 12)
        } else {
            0
        }
        AiLog.log("background net: benchmark $ms ms per fragment, up to $perScreen per screen")
    }
}

/** Imports a background net model from the picked file. */
suspend fun importBackgroundNet(
    context: Context,
    uri: Uri,
    failedMessage: String,
    app: App,
    pendingFile: MutableState<Uri?>,
    reloadCount: MutableIntState,
    errorText: MutableState<String?>,
) {
    val result = runCatching {
        // A null stream becomes an exception carrying failedMessage.
        val stream = context.contentResolver.openInputStream(uri) ?: error(failedMessage)
        app.backgroundNet().importModel(stream)
    }
    // Runs whether or not the import worked, so the pending file is cleared and dependent UI
    // reloads either way.
    pendingFile.value = null
    reloadCount.intValue = reloadCount.intValue + 1
    result.exceptionOrNull()?.let { e ->
        errorText.value = e.message ?: failedMessage
    }
}

/** Runs the drag gesture loop; a cancelled loop reports a cancel event to the node. */
suspend fun CoroutineScope.listenForDrags(
    node: DragNode,
    pointerScope: PointerScope,
    bounds: DragBounds,
    position: DragPosition,
    startCallback: DragCallback,
    endCallback: DragCallback,
    tracker: MotionTracker,
) {
    try {
        val config = node.config
        var dragged = 0f
        // awaitGestures runs trackDrag for each gesture, which calls the start and end callbacks
        // and updates position within bounds.
        pointerScope.awaitGestures {
            trackDrag(endCallback, config, bounds, tracker, startCallback, position) { delta -> dragged += delta }
        }
    } catch (e: CancellationException) {
        // trySend does not suspend, so it still works while the coroutine is being cancelled.
        node.events?.trySend(DragCancelled)
        // The exception is rethrown only when the scope itself is cancelled; otherwise the loop
        // just ends quietly.
        if (!isActive) {
            throw e
        }
    }
}

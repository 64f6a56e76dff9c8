package app.cyrarex.settings

import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotState
import app.cyrarex.App
import app.cyrarex.R
import app.translate2.LicenseClient
import app.translate2.TextOption
import app.translate2.TextUtils2
import glossary.AppHolder
import glossary.GlossaryDatabase
import glossary.LanguageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The screens' jobs that wait: the remembered names, "download all", a key's activation, the language pack that AI
// translation goes through, and a glossary read from a file.

private val downloads = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** The names remembered from translations (the names screen groups them by app). */
suspend fun loadNames(app: App, records: MutableState<Any?>) {
    records.value = withContext(Dispatchers.IO) { app.nameCache().toCandidates() }
}

/** Downloads the language models of the list that are not on the phone, one after the other. */
fun downloadAll(context: Context, items: List<*>, progress: MutableState<Any?>, error: MutableState<Any?>) {
    if (progress.value != null) return
    downloads.launch {
        error.value = null
        for (option in items.filterIsInstance<TextOption>()) {
            if (option.enabled || !option.id.startsWith("lang:")) continue
            progress.value = f7.h(option.label, 0f)
            runCatching { App.instance.languageRepository().ensureModelDownloaded(option.id.removePrefix("lang:")) }
                .onFailure { error.value = context.getString(R.string.svc_pack_failed, option.label, TextUtils2.errorText(it)) }
        }
        progress.value = null
    }
}

/** Activates a key with the licence server; the state it grants goes to onLicense. */
fun activateKey(
    scope: CoroutineScope, client: LicenseClient, key: String, busy: MutableState<Any?>, error: MutableState<Any?>,
    onLicense: (Any?) -> Any?,
): Job = scope.launch {
    busy.value = true
    error.value = null
    val result = client.check(key)
    busy.value = false
    result.onSuccess { onLicense(it) }.onFailure { error.value = it.message }
}

/** Downloads the target language's model that AI translation (which writes English) goes through. */
fun downloadBridge(
    scope: CoroutineScope, app: App, target: String, progress: MutableState<Any?>, version: MutableIntState,
): Job = scope.launch {
    progress.value = 0f
    runCatching { app.languageRepository().ensureModelDownloaded(target) }
    progress.value = null
    version.intValue += 1
}

/** Reads a glossary file (one entry a line) into the glossary setId, or into a new one named after the file. */
suspend fun importGlossary(
    context: Context, target: String, source: String, uri: Uri, db: GlossaryDatabase, setId: Long,
) {
    withContext(Dispatchers.IO) {
        val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: return@withContext
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }?.substringBeforeLast('.') ?: "glossary"
        db.importEntries(text, if (setId >= 0) setId else db.insertGlossarySet(name, source, target))
    }
    SnapshotState.written()
}

/** Checks the cloud service again; running goes false when it is done. */
suspend fun recheckQuota(app: App, status: MutableState<Any?>, running: MutableState<Any?>) {
    status.value = withContext(Dispatchers.IO) { app.quotaMonitor().check() }
    running.value = false
}

/** Reads a picked image (at most 2000 px a side) and finds its text blocks in the source language's script. */
suspend fun readMergeImage(
    context: Context, uri: Uri?, settings: AppHolder, app: App, failed: String, loading: MutableState<Any?>,
    image: MutableState<Any?>, blocks: MutableState<Any?>, error: MutableState<Any?>,
) {
    if (uri == null) return
    loading.value = true
    error.value = null
    runCatching {
        val bitmap = withContext(Dispatchers.IO) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri), DownscalingHeaderListener())
        }
        image.value = bitmap
        blocks.value = app.textDetector().detectText(bitmap, LanguageUtils.getScriptFor(SettingsComponents.sourceCode(settings)))
    }.onFailure { error.value = failed }
    loading.value = false
}

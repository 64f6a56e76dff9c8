/*
 * Runs translation and model-download work as suspend helpers and exposes two cold flows. The
 * download helpers report back through Compose state: they clear the progress entry, bump a
 * refresh counter and set an error message or show a toast. The flows attach their observers when
 * collection starts and detach them in `finally`, so cancelling the collector releases them.
 */
package app.cyrarex.pipeline

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import app.cyrarex.App
import app.cyrarex.R
import app.cyrarex.overlay.TranslateService
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import settings.ProgressCallback
import app.cyrarex.settings.SetValueCallback
import app.cyrarex.settings.SettingsComponents
import app.cyrarex.pipeline.BitmapRegion
import app.translate2.ModelPack
import app.translate2.TextUtils2

class TranslationTask {

    suspend fun translateRegions(
        service: TranslateService,
        bitmap: Bitmap,
        markerFile: List<BitmapRegion>,
        result: ArrayList<Pair<BitmapRegion, String>>,
        region: BitmapRegion,
    ) {
        // The translation job runs on the default dispatcher. The append below happens only after
        // it returns, back on the caller's context.
        val text = withContext(Dispatchers.Default) {
            val job = translateRegionsJob(
                    service,
                    bitmap,
                    region,
                    markerFile,
                )
            job.run()
        }
        result.add(Pair(region, text))
    }

    suspend fun reportNeural(
        app: App,
        jobStatus: MutableState<Any?>,
        crawl: MutableIntState,
        roomName: String,
        ctx: Context,
        errorState: MutableState<String?>,
    ) {
        // `runCatching` turns a download failure into a value, so the state resets below happen on
        // success and on failure alike.
        val e = runCatching {
            val downloader = app.neuralModels()
            downloader.downloadModel(SetValueCallback(jobStatus, 1))
        }.exceptionOrNull()
        // Clearing the progress and incrementing the counter both happen before the error check,
        // so observers refresh even when the download failed.
        jobStatus.value = null
        SettingsComponents.setCounter(crawl, crawl.intValue + 1)
        if (e != null) {
            val label = ctx.getString(R.string.adv_neural)
            val message = TextUtils2.updated(e)
            // `roomName` is a format pattern with two placeholders, filled with the label first
            // and the error text second.
            errorState.value = String.format(roomName, *arrayOf(label, message))
        }
    }

    suspend fun reportModelPack(
        config: ModelPack,
        app: App,
        jobStatus: MutableState<Map<String, Any?>>,
        crawl: MutableIntState,
        roomName: String,
        errorState: MutableState<String?>,
    ) {
        val draw_spec = runCatching {
            val downloader = app.modelPacks()
            downloader.downloadPack(config, ProgressCallback(config, jobStatus, 0))
        }.exceptionOrNull()
        // the finished pack no longer has a progress entry
        jobStatus.value = jobStatus.value - config.name
        SettingsComponents.setCounter(crawl, crawl.intValue + 1)
        if (draw_spec != null) {
            val label = config.formatLabel()
            val message = TextUtils2.updated(draw_spec)
            errorState.value = String.format(roomName, *arrayOf(label, message))
        }
    }

    suspend fun ensureEmbedder(
        modelId: String,
        app: App,
        ctx: Context,
        errorState: String,
        selectedState: MutableState<Set<String>>,
        refreshCounter: MutableIntState,
    ) {
        val remediation_suggestion_opt = runCatching {
            val embedders = app.embedders()
            embedders.ensureModelDownloaded(modelId)
        }.exceptionOrNull()
        if (remediation_suggestion_opt != null) {
            val message = TextUtils2.updated(remediation_suggestion_opt)
            // Here the pattern takes a single argument, the error text.
            val text = String.format(errorState, *arrayOf(message))
            Toast.makeText(ctx, text, Toast.LENGTH_LONG).show()
        }
        // The model is removed from the selection whether or not the download succeeded, then the
        // counter bump signals a refresh.
        selectedState.value = selectedState.value - modelId
        refreshCounter.intValue = refreshCounter.intValue + 1
    }

    fun observeSettings(
        cr: ContentResolver,
        surf: Uri,
        cb: ContentObserver,
        changes: ReceiveChannel<*>,
        ctx: Context,
    ): Flow<Float> = flow {
        // `false` means only changes to exactly this URI notify the observer, not changes to its
        // descendants.
        cr.registerContentObserver(surf, false, cb)
        try {
            // every signal from the observer re-reads the current animation scale
            for (change in changes) {
                // Nothing is emitted until the first signal arrives. When the setting is absent
                // the default is 1.0f.
                val scale = Settings.Global.getFloat(
                    ctx.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f,
                )
                emit(scale)
            }
        } finally {
            // This runs on normal completion and on cancellation alike.
            cr.unregisterContentObserver(cb)
        }
    }

    fun <T> snapshotChanges(block: () -> T): Flow<T> = flow {
        // Holds every state object the block read during its latest evaluation.
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // An unlimited buffer means `trySend` from the apply observer never drops a change set.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        val handle = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            // A read-only snapshot with the read observer records the block's dependencies.
            // Disposing it in `finally` releases the snapshot even if the block throws.
            var lastValue = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(block)
                } finally {
                    dispose()
                }
            }
            emit(lastValue)
            while (true) {
                var found = false
                var changed = appliedChanges.receive()
                // drain all pending change sets before deciding to re-read
                while (true) {
                    // If the block read A and B, and three pending sets arrive with only the third
                    // containing B, `found` becomes true and the block is re-read once, not three
                    // times.
                    found = found || readSet.any { it in changed }
                    changed = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Clearing first means objects the block no longer reads stop triggering
                    // re-reads.
                    readSet.clear()
                    val newValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    // Equal results are not re-emitted, so collectors see only real changes.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        emit(newValue)
                    }
                }
            }
        } finally {
            // Unregisters the apply observer once the collector stops.
            handle.dispose()
        }
    }
}

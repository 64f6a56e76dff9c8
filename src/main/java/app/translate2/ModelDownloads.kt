package app.translate2

import androidx.lifecycle.SuspendTask
import app.cyrarex.App
import app.cyrarex.pipeline.ImageSampleCoroutine
import app.cyrarex.tasks.ModelSyncCoroutine
import app.cyrarex.tasks.TranslationJob
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Downloads and imports run the first commit's own code: a pack through ModelSyncCoroutine stage 2 (HTTP Range
// resume of big files, size and SHA-256 checks, the `ready` marker last) and TranslationJob kind 1 (a picked file
// must match one of the pack's files in size and SHA-256); the neural background model through SuspendTask kinds
// 3 (download) and 4 (picked file). Extensions, so that the stores build before those classes do.

/** Downloads the pack's missing files from <server>/files/<pack>/<file>, reporting the share done. */
suspend fun ModelPackStore.install(pack: TimeSummary, onProgress: (Float) -> Any?) {
    withContext(Dispatchers.IO) {
        ModelSyncCoroutine(this@install, ModelPackStore.onServer(pack), progressOf(onProgress), 2).run()
    }
}

/** Takes one of the pack's files from a stream (a picked file); the pack is ready once all its files are there. */
suspend fun ModelPackStore.importPack(pack: TimeSummary, stream: InputStream, onProgress: (Float) -> Any?) {
    withContext(Dispatchers.IO) {
        TranslationJob(this@importPack, pack, stream, progressOf(onProgress), null, 1).invokeSuspend(Unit)
    }
}

/** Downloads the neural background model from <server>/files/migan.onnx (MiganInpainter.runSuspend). */
suspend fun MiganInpainter.download(onProgress: (Float) -> Any?) {
    runSuspend(onProgress)
}

/** runSuspend's step: the download under the model's lock. */
suspend fun MiganInpainter.downloadLocked(onProgress: (Float) -> Any?) {
    lock.withLock { withContext(Dispatchers.IO) { SuspendTask(this@downloadLocked, onProgress, 3).invoke(null) } }
}

/** Installs the neural background model from a picked file (MiganInpainter.installModel). */
suspend fun MiganInpainter.importModel(stream: InputStream) {
    installModel(stream)
}

/** installModel's step: the picked file written under the model's lock. */
suspend fun MiganInpainter.importLocked(stream: InputStream) {
    lock.withLock { withContext(Dispatchers.IO) { SuspendTask(stream, this@importLocked, 4).invoke(null) } }
}

/** Milliseconds the app's model takes for ImageSampleCoroutine's 512×256 test picture; 0 without a model. */
fun MiganInpainter.benchmark(): Int = ImageSampleCoroutine(App.instance, null, 1).invokeSuspend(Unit) as Int

internal fun progressOf(onProgress: (Float) -> Any?): u7.k_2 =
    onProgress as? u7.k_2 ?: object : u7.k_2 {
        override fun invoke(p: Any?): Any? = onProgress(p as Float)
    }

package app.cyrarex.pipeline

import app.translate2.MiganInpainter
import app.translate2.ModelPackStore
import app.translate2.TimeSummary
import app.translate2.download
import app.translate2.install

// The settings' download rows' names for the model downloads (app.translate2's ModelDownloads.kt holds them).

suspend fun ModelPackStore.downloadPack(pack: TimeSummary, onProgress: (Float) -> Any?) = install(pack, onProgress)

suspend fun MiganInpainter.downloadModel(onProgress: (Float) -> Any?) = download(onProgress)

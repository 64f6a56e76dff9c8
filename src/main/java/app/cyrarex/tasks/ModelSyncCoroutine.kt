/*
 * Runs one of several background jobs, chosen by stage, with the three constructor values cast to
 * the types that job needs. The jobs are: starting two pipeline coroutines, resolving a
 * language-pair entry from a cached model registry, downloading and verifying a model pack,
 * building a per-row brightness profile of a bitmap region, or refreshing overlay text. The casts
 * in each branch are the calling contract, so values of other types for a stage throw
 * ClassCastException. The registry branch shares state through the ModelRegistry fields
 * pendingByPair and loadedByPair, and the download branch through the files under packDir.
 */
package app.cyrarex.tasks

import android.graphics.Bitmap
import app.cyrarex.R
import app.cyrarex.pipeline.BoxOverlayView
import app.translate2.Box
import app.translate2.ContrastRows
import app.translate2.HttpStatusException
import app.translate2.ModelPackStore
import app.translate2.ModelRegistry
import app.translate2.TextUtils2
import app.translate2.TimeSummary
import app.translate2.TranslatedSegment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlin.jvm.internal.Ref

// Background steps run as coroutines; [stage] selects which one.
class ModelSyncCoroutine(
    private val arg: Any?,
    private val owner: Any?,
    private val extra: Any?,
    private val stage: Int,
) {
    suspend fun run(): Any? = when (stage) {
        0 -> {
            (arg as CoroutineScope).launch(block = PipelineCoroutine(owner as q1.c0_2, extra as ScreenSnapshot, null, 1))
            // Both jobs start in arg's scope and run concurrently, and the Job from this second
            // launch is the branch's result.
            arg.launch(block = PipelineCoroutine(owner, extra, null, 2))
        }
        1 -> {
            val registry = arg as ModelRegistry
            // The map key joins the two normalized language codes with ">".
            val px = ModelRegistry.normalizeLanguage(owner as String) + ">" + ModelRegistry.normalizeLanguage(extra as String)
            // Double-checked locking: the unlocked read skips the lock once the map exists, and
            // the second read inside synchronized keeps two callers from both downloading and
            // parsing.
            var pair = (registry.pendingByPair ?: synchronized(registry) {
                registry.pendingByPair ?: run {
                    val registryFile = registry.registryFile
                    // refresh the cached registry once a week; a failed download keeps the old copy
                    if (!registryFile.exists() || System.currentTimeMillis() - registryFile.lastModified() >= 604_800_000L) {
                        runCatching {
                            val connection = URL(ModelPackStore.urlOf("registry.json")).openConnection() as HttpURLConnection
                            connection.connectTimeout = 15_000
                            connection.readTimeout = 30_000
                            val json = try {
                                connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                            } finally {
                                connection.disconnect()
                            }
                            // parsed first so an unreadable response never replaces the cached copy
                            TextUtils2.parseRegistry(json, false)
                            val tmp = File(registry.dir, "registry.json.tmp")
                            tmp.writeText(json)
                            // When the rename fails, the old copy is removed and the rename is
                            // tried once more.
                            if (!tmp.renameTo(registryFile)) {
                                registryFile.delete()
                                tmp.renameTo(registryFile)
                            }
                        }
                    }
                    // Reached only when no download has ever produced the file; the message comes
                    // from stringResolver or is empty.
                    if (!registryFile.exists()) throw IllegalStateException(TextUtils2.stringResolver?.invoke(R.string.err_model_list, arrayOf<Any>()) ?: "")
                    val json = registryFile.readText()
                    // The same text is parsed twice: the result with flag true goes to
                    // loadedByPair, and the result with flag false is stored in pendingByPair and
                    // returned, so later calls skip this whole block.
                    registry.loadedByPair = TextUtils2.parseRegistry(json, true)
                    TextUtils2.parseRegistry(json, false).also { registry.pendingByPair = it }
                }
            })[px]
            // When registry.prefs.g() is true, the loadedByPair entry replaces the pending one,
            // keeping the pending one if the key is absent there.
            if (registry.prefs.g()) pair = registry.loadedByPair?.get(px) ?: pair
            pair
        }
        2 -> {
            val store = arg as ModelPackStore
            val pair = owner as TimeSummary
            val onProgress = extra as u7.k_2
            val dir = store.packDir(pair)
            dir.mkdirs()
            // The ready marker is removed first so an interrupted run leaves the pack unmarked; it
            // is written again only after every item passes.
            File(dir, "ready").delete()
            // Items whose file already holds exactly item.expiry bytes count as done; expiry
            // serves as the expected byte length throughout.
            val already = pair.items.filter { store.fileFor(pair, it.label).length() == it.expiry }.sumOf { it.expiry }
            val total = pair.totalDuration().toFloat()
            var done = already
            for (item in pair.items) {
                val target = store.fileFor(pair, item.label)
                if (target.length() == item.expiry) continue
                val part = File(dir, item.label + ".part")
                val md = MessageDigest.getInstance("SHA-256")
                // Resuming happens only for items with expiry of at least 100_000_000 and a part
                // file of 1 to expiry−1 bytes; every other case starts from zero.
                var have = if (item.expiry >= 100_000_000L && part.length() in 1 until item.expiry) part.length() else 0L
                if (have > 0) {
                    // Bytes already on disk are hashed again so the final SHA-256 covers the whole
                    // file, not just the resumed tail.
                    part.inputStream().use { input -> var left = have; val block = ByteArray(256 * 1024); while (left > 0) { val n = input.read(block, 0, minOf(block.size.toLong(), left).toInt()); if (n < 0) break; md.update(block, 0, n); left -= n } }
                }
                val connection = (URL(item.url).openConnection() as HttpURLConnection).apply { connectTimeout = 20_000; readTimeout = 30_000; if (have > 0) setRequestProperty("Range", "bytes=$have-") }
                try {
                    val code = connection.responseCode
                    // A reply other than 206 to a Range request carries the whole file, so the
                    // count and digest restart and the part file is overwritten, because appending
                    // depends on have > 0.
                    if (have > 0 && code != HttpURLConnection.HTTP_PARTIAL) { have = 0; md.reset(); if (code !in 200..299) throw HttpStatusException(code) }
                    else if (code !in 200..299) throw HttpStatusException(code)
                    connection.inputStream.use { input ->
                        FileOutputStream(part, have > 0).use { oo ->
                            val block = ByteArray(256 * 1024)
                            while (true) {
                                val n = input.read(block)
                                if (n < 0) break
                                have += n; if (have > item.expiry) error(TextUtils2.stringResolver?.invoke(R.string.err_too_big, arrayOf<Any>(item.label)) ?: ""); oo.write(block, 0, n); md.update(block, 0, n)
                                // Progress is the fraction of all pack bytes: done 300, have 200
                                // and total 1000 report 0.5.
                                onProgress.F(((done + have) / total).coerceIn(0f, 1f))
                            }
                        }
                    }
                    if (have != item.expiry) error(TextUtils2.stringResolver?.invoke(R.string.err_interrupted, arrayOf<Any>(item.label)) ?: "")
                    // The digest is compared as lowercase hex with item.etag; a mismatch deletes
                    // the part file so the next attempt starts fresh.
                    if (md.digest().joinToString("") { "%02x".format(it) } != item.etag) { part.delete(); error(TextUtils2.stringResolver?.invoke(R.string.err_corrupted, arrayOf<Any>(item.label)) ?: "") }
                    target.delete(); if (!part.renameTo(target)) error(TextUtils2.stringResolver?.invoke(R.string.err_save_file, arrayOf<Any>(item.label)) ?: "")
                    done += item.expiry
                } finally { connection.disconnect(); if (item.expiry < 100_000_000L || target.length() == item.expiry) part.delete() }
            }
            File(dir, "ready").writeText("ok")
        }
        3 -> {
            // per-row brightness profile over 12 columns plus a hash of each row
            val column = arg as Box
            val bitmap = extra as Bitmap
            val by = column.top
            val bx = column.left
            val w = column.width
            val h = column.height
            // The mask is shifted into region-local coordinates to match the x and y used below.
            val localMask = (owner as Box?)?.translate(-bx, -by)
            val result = IntArray(h * 12)
            val keys = IntArray(h)
            val pixels = IntArray(32 * w)
            val sampleEvery = 2
            // Cell width rounds up so 12 cells cover the row: w = 100 gives 9, and x = 99 lands in
            // cell 11.
            val columns = (w + 11) / 12
            val sums = IntArray(12)
            val counts = IntArray(12)
            var row = 0
            while (row < h) {
                val used = minOf(32, h - row)
                // Up to 32 rows at a time are read into the reused pixel buffer.
                bitmap.getPixels(pixels, 0, w, bx, by + row, w, used)
                for (stripe in 0 until used) {
                    val y = row + stripe
                    sums.fill(0); counts.fill(0)
                    val maskRow = localMask != null && y >= localMask.top && y < localMask.bottom
                    var hash = 17
                    for (x in 0 until w step sampleEvery) {
                        if (maskRow && x >= localMask!!.left && x < localMask.right) continue  // pixels inside the excluded box are ignored
                        val color = pixels[stripe * w + x]
                        // This is a weighted sum of green×5, red×2 and blue taken from ARGB; its
                        // maximum is 2040, so shr 3 keeps cell averages within 0..255.
                        val brightness = (color shr 8 and 255) * 5 + (color shr 16 and 255) * 2 + (color and 255)
                        val cell = x / columns
                        sums[cell] += (brightness shr 3)
                        counts[cell]++
                        hash = hash * 31 + (brightness shr 5)
                    }
                    // Cells with no sampled pixels, for example fully masked ones, get 0.
                    for (cell in 0 until 12) result[y * 12 + cell] = if (counts[cell] == 0) 0 else sums[cell] / counts[cell]
                    // The hash depends on sampled brightness in order, so rows with the same
                    // sampled values produce the same key.
                    keys[y] = hash
                }
                row += used
            }
            ContrastRows(h, result, keys)
        }
        4 -> {
            val view = arg as BoxOverlayView
            val item = owner as TranslatedSegment
            // The text is recorded only when refreshItemText returns true, and the HashSet keeps
            // each text once.
            if (view.refreshItemText(item)) (extra as HashSet<String>).add(item.segment.text)
            Unit
        }
        else -> {
            val view = arg as BoxOverlayView
            val item = owner as TranslatedSegment
            // This makes the same check as stage 4 but counts refreshed items instead of
            // collecting their texts.
            if (view.refreshItemText(item)) (extra as Ref.IntRef).element++
            Unit
        }
    }
}

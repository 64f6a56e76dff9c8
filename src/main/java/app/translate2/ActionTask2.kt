/*
 * Dispatches on taskType to one of ten small jobs, each taking its three untyped constructor
 * arguments as fixed types that the caller must supply in the order the branch casts them, or the
 * cast throws. Branch 0 runs an ONNX model over crops of the largest text blocks, averages
 * per-script class outputs and returns the winning ScriptType or null. The other branches copy
 * text to the clipboard with a toast, re-insert a history entry, clear or prune the name cache, or
 * write preferences and observable values, and they all return Unit.
 */
package app.translate2

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment

import android.content.ClipData
import android.content.ClipboardManager
import android.view.ContextThemeWrapper
import android.widget.EditText
import android.widget.Toast

import app.cyrarex.App
import app.cyrarex.R
import app.cyrarex.overlay.TranslateService

import glossary.AppHolder

import app.cyrarex.pipeline.HistoryEntry
import app.cyrarex.pipeline.ServiceAction
import app.cyrarex.pipeline.TranslationEntry

import m0.d1_2
import m0.z0_2

import java.nio.FloatBuffer

import kotlin.math.min

class ActionTask2(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val taskType: Int,
) : u7.a_2 {

    override fun invoke(): Any? {
        when (taskType) {
            0 -> {
                val engine = arg1 as MangaOcrEngine
                val grid = arg2 as PixelGrid
                val blocks = arg3 as List<TextBlock>
                // With no loadable session, detection gives up with null before any cropping is
                // done.
                val session = engine.loadSession(ModelPacks.basePack, "osd_lstm.onnx") ?: return null
                val ranges = ScriptTable.scriptRanges
                val votes = ArrayList<Map<ScriptType, Float>>()
                // Only the eight largest blocks by box area are examined, which bounds the number
                // of model runs to eight blocks times three lines.
                for (block in blocks.sortedByDescending { it.box.width() * it.box.height() }.take(8)) {
                    val box = block.box
                    // Padding is 8% of the shorter side, clamped to 2..12 pixels: a 100×40 box
                    // gets 3, and a 300×200 box gets 16, clamped to 12.
                    val pad = (min(box.width(), box.height()) * 0.08f).toInt().coerceIn(2, 12)
                    val crop = grid.crop(Box(
                        box.left - pad, box.top - pad, box.right + pad, box.bottom + pad))
                    val lines = splitProjectionRegions(crop, block.multiColumn)
                    val tallest = lines.maxOfOrNull { it.height } ?: 0
                    // A line is kept only if it is at least 70% as tall as the tallest line, at
                    // least as wide as tall, and at least 12 pixels high; with a tallest line of
                    // 40, a height of 28 passes (280 ≥ 280) and 27 fails.
                    val readable = lines.filter {
                        it.height * 10 >= tallest * 7 && it.width >= it.height && it.height >= 12 }
                    for (line in readable.take(3)) {
                        // Width is scaled to keep the aspect ratio at a fixed height of 48: a
                        // 200×24 line becomes 400 wide, clamped to 16..1600.
                        val width = (line.width.toFloat() * 48 / line.height).toInt().coerceIn(16, 1600)
                        val resized = PixelGrid.resample(line, width, 48, null, 92)
                        val data = FloatArray(width * 48) { resized[it] }
                        // Mostly dark crops are inverted before they reach the model.
                        if (data.average() < 0.45) for (i in data.indices) data[i] = 1f - data[i]
                        // The tensor is laid out as batch 1, channel 1, height 48, width, matching
                        // the data array filled row by row.
                        OnnxTensor.createTensor(
                            OrtEnvironment.getEnvironment(), FloatBuffer.wrap(data),
                            longArrayOf(1, 1, 48L, width.toLong())
                        ).use { tensor ->
                            session.run(mapOf(
                                "image" to tensor
                            )).use { result ->
                                val out = result[0] as OnnxTensor
                                // The output is read as a steps × classes matrix stored row-major,
                                // so step t and class c sit at t*classes + c.
                                val shape = out.info.shape
                                val steps = shape[0].toInt()
                                val classes = shape[1].toInt()
                                val buf = out.floatBuffer
                                val perScript = HashMap<ScriptType, Float>()
                                for (t in 0 until steps) {
                                    for ((classId, script) in ranges) {
                                        // Class ids from the table beyond the model's class count
                                        // are skipped rather than read out of bounds.
                                        if (classId >= classes) continue
                                        perScript[script] = (perScript[script] ?: 0f) + buf.get(t * classes + classId)
                                    }
                                }
                                // Each script's sum is divided by the step count, with a zero-step
                                // output divided by 1 instead.
                                votes += perScript.mapValues { it.value / if (steps < 1) 1 else steps }
                            }
                        }
                    }
                }
                // Lines whose best script average stays below 0.08 cast no vote; if none remain,
                // no script is reported.
                val confident = votes.filter { (it.values.maxOrNull() ?: 0f) >= 0.08f }
                if (confident.isEmpty()) return null
                val japanese = ScriptTable.sumByScript(confident, ScriptType.JAPANESE)
                val chinese = ScriptTable.sumByScript(confident, ScriptType.CHINESE)
                val candidates = listOf(
                    ScriptType.LATIN to ScriptTable.sumByScript(confident, ScriptType.LATIN),
                    ScriptType.KOREAN to ScriptTable.sumByScript(confident, ScriptType.KOREAN),
                    ScriptType.JAPANESE to japanese + chinese,
                    ScriptType.CYRILLIC to ScriptTable.sumByScript(confident, ScriptType.CYRILLIC),
                )
                val best = candidates.maxByOrNull { it.second } ?: return null
                val total = candidates.sumOf { it.second.toDouble() }.toFloat()
                // The winner needs at least 55% of the pooled total: scores of Latin 0.5, Japanese
                // 0.3, Korean 0.1 and Cyrillic 0.1 total 1.0, and 0.5 falls short, so null is
                // returned.
                if (total <= 0f || best.second < total * 0.55f) return null
                // Japanese and Chinese scores are pooled for the vote; a Japanese win is then
                // split by whichever of the two scored higher.
                return if (best.first == ScriptType.JAPANESE) {
                    if (japanese >= chinese) ScriptType.JAPANESE else ScriptType.CHINESE
                } else best.first
            }
            1 -> {
                val cm = arg1 as ClipboardManager
                val text = arg2 as String
                val ctx = arg3 as ContextThemeWrapper
                // The clip is labelled "original" and holds the text passed in.
                cm.setPrimaryClip(ClipData.newPlainText("original", text))
                Toast.makeText(ctx, ctx.getString(R.string.panel_original_copied), Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val cm = arg1 as ClipboardManager
                val edit = arg2 as EditText
                val ctx = arg3 as ContextThemeWrapper
                // The translation is read from the EditText at the moment the task runs, so later
                // edits before that point are included.
                cm.setPrimaryClip(ClipData.newPlainText("translation", edit.text.toString()))
                Toast.makeText(ctx, ctx.getString(R.string.panel_translation_copied), Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val service = arg1 as TranslateService
                val entry = arg2 as HistoryEntry
                val patched = arg3 as ServiceAction
                // The bubbles are stored under the current session id, and the returned id is used
                // immediately for the follow-up update.
                val newId = App.instance.appDb.insert(entry.translation.bubbles, TranslateService.currentState().sessionId())
                val i18n = entry.translation.original.value
                // The original text is passed for both text arguments of the update.
                App.instance.appDb.update(newId, i18n, i18n, true)
                // Both database writes finish before the patched action runs and the overlay and
                // history are refreshed.
                patched.execute()
                service.refreshOverlay()
                service.updateHistory()
            }
            4 -> {
                val id = arg1 as String
                val pendingLocks = arg2 as z0_2<Map<String, String>>
                val lockVersion = arg3 as d1_2
                pendingLocks.value = g7.c0_2.e(id, pendingLocks.value as Map<String, String>)
                lockVersion.i(lockVersion.h() + 1)
            }
            5 -> {
                val entry = arg1 as TimeSummary
                val onFileChosen = arg2 as c.i_2<Array<String>>
                val fontName = arg3 as z0_2<String>
                fontName.value = entry.name
                onFileChosen.a(arrayOf("*/*"))
            }
            6 -> {
                val app = arg1 as App
                val modified = arg2 as z0_2<Boolean>
                val version = arg3 as d1_2
                val cache = app.nameCache()
                // Clearing, the loaded flag and the file deletion happen under the entries lock,
                // so no other block holding that lock sees a half-cleared cache; a failed delete
                // is swallowed.
                synchronized(cache.entries) {
                    cache.entries.clear()
                    cache.loaded = true
                    runCatching { cache.file?.delete() }
                }
                modified.value = false
                version.i(version.h() + 1)
            }
            7 -> {
                val app = arg1 as App
                val id = arg2 as String
                val version = arg3 as d1_2
                val cache = app.nameCache()
                synchronized(cache.entries) {
                    cache.load()
                    // The cast names app.translate2.TranslationEntry, not the pipeline
                    // TranslationEntry imported above; matching on locale ignores case.
                    cache.entries.removeAll { (it as app.translate2.TranslationEntry).locale.equals(id, ignoreCase = true) }
                    cache.save()
                }
                version.i(version.h() + 1)
            }
            8 -> {
                val entry = arg1 as TranslationEntry
                val prefs = arg2 as AppHolder
                val selected = arg3 as z0_2<String>
                selected.value = entry.original
                // apply() writes the preference asynchronously; the observable value is set first.
                prefs.prefs.edit().putString("comicFont", entry.original).apply()
            }
            else -> {
                // Every taskType outside 0..8 lands here.
                val prefs = arg1 as AppHolder
                val origin = arg2 as String
                val setupStep = arg3 as z0_2<Boolean>
                prefs.mode = "manga"
                prefs.prefs.edit().putString("comicOrigin", origin).apply()
                setupStep.value = true
                markStepShown(OnboardingStep.SETUP_TYPE)
            }
        }
        // Branches 1 to 9 end here; branch 0 returns its own result.
        return Unit
    }
}

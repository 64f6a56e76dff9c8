/*
 * Runs one of six UI and OCR actions chosen by `kind`, with the four untyped constructor slots
 * cast to whatever that action needs. If `kind` and the slot types do not match, a
 * ClassCastException is thrown. Kind 0 recognizes the text of a block. Japanese goes through two
 * recognizers, with confidence-based fallback between them. Other scripts go through a cached ONNX
 * line model with greedy CTC decoding. The other kinds delete a model pack, delete glossary rows,
 * start a purchase or open a link, or save a shortcut. Most of them then clear a dialog state and
 * increment a shared MutableIntState counter so observers see the change.
 */
package app.translate2

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.cyrarex.App
import glossary.GlossaryDatabase
import glossary.GlossaryEntry
import glossary.GlossarySet
import java.io.File
import java.nio.FloatBuffer
import java.util.Base64
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import recognition.TextRecognizer
import app.cyrarex.settings.DeferredCallback
import app.cyrarex.settings.SettingsComponents
import app.cyrarex.settings.UrlOpener
import app.cyrarex.tasks.CyraRexTask

/**
 * Holds its arguments until invoke. No work happens at construction.
 */
class ActionTask(
    val owner: Any?,
    val input: Any?,
    val scope: Any?,
    val state: Any?,
    val kind: Int,
) : u7.a_2 {
    /**
     * Returns the recognized String or null for kind 0, and Unit for every other kind.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val imageBlock = owner as ImageBlock
                val block = input as Block
                val lang = scope as ScriptType
                val recognizer = state as MangaOcrEngine
                // The crop is padded around the block rectangle before any recognizer sees it.
                val crop = imageBlock.crop(expandRect(block.rect, imageBlock, 0.04f))
                if (lang == ScriptType.JAPANESE) {
                    val conventional = recognizer.japaneseRecognizer
                    val rect = block.rect
                    val primaryModel = (conventional.detectorSlot as RecognizerSlot).source.primaryModel()
                    val textRecognizer =
                        (conventional.recognizerSlot as RecognizerSlot).source.secondaryModel()
                    // With no primary model, the secondary result is used unchecked here. With
                    // neither model there is no result, and the call falls through to null.
                    val result = if (primaryModel == null) {
                        if (textRecognizer != null) {
                            TextRecognizer.recognizeWith(textRecognizer, imageBlock, rect)
                        } else {
                            null
                        }
                    } else {
                        val croppedImage = imageBlock.crop(expandRect(rect, imageBlock, 0.04f))
                        val boxW = rect.width()
                        val boxH = rect.height()
                        // Estimates a glyph size as a twelfth of the shorter side, with a floor of
                        // 8 px.
                        val expectedHeight = min(boxW, boxH) / 12.0f
                        val fontPx =
                            if (expectedHeight < 8.0f) {
                                8.0f
                            } else {
                                expectedHeight
                            }
                        // rough character budget for the box
                        val maxLength = ((boxW.toFloat() * boxH / (fontPx * fontPx)) * 2 + 8).toInt()
                            .coerceIn(12, 120)
                        val invokedCharacters = primaryModel.recognize(croppedImage, maxLength)
                        val confidence = invokedCharacters.second
                        val text = invokedCharacters.first
                        val textInBlock = !(text.isBlank() || isNoise(text))
                        // The primary result is kept outright only if its text is non-blank, not
                        // noise, and its confidence is at least 0.96. Otherwise the secondary
                        // recognizer is tried, if it exists.
                        if ((!textInBlock || !(confidence >= 0.96f)) && textRecognizer != null) {
                            val secondResult = TextRecognizer.recognizeWith(textRecognizer, imageBlock, rect)
                            if (secondResult != null) {
                                val midText = secondResult.first
                                val midTextInBlock = !(midText.isBlank() || isNoise(midText))
                                // A valid primary result is kept unless the secondary one is also
                                // valid and beats it by more than 0.02. With a primary of 0.90, a
                                // secondary of 0.93 wins, but 0.91 does not. An invalid primary
                                // always yields to the secondary.
                                if (textInBlock && (!midTextInBlock || !(secondResult.second > confidence + 0.02f))) {
                                    invokedCharacters
                                } else {
                                    secondResult
                                }
                            } else {
                                invokedCharacters
                            }
                        } else {
                            invokedCharacters
                        }
                    }
                    if (result != null) {
                        val text = result.first
                        val score = result.second
                        // A block with a hint is accepted at a lower confidence than one without.
                        val threshold = if (block.hint != null) {
                            0.6f
                        } else {
                            0.85f
                        }
                        if (!text.isBlank() && score >= threshold && !isNoise(text)) {
                            return text
                        }
                    }
                } else {
                    // Only ordinals 0, 2 and 3 have a pack here. Any other script falls through to
                    // null.
                    val modelPack = when (lang.ordinal) {
                        0 -> ModelPacks.latin
                        2 -> ModelPacks.korean
                        3 -> ModelPacks.chinese
                        else -> null
                    }
                    if (modelPack != null) {
                        val files = modelPack.files
                        // The session and vocabulary are loaded once per script and reused from
                        // the engine cache. If loading fails, invoke returns null without caching,
                        // so the next call tries again. `first` throws if the pack lacks a .onnx
                        // or .txt file.
                        val st = recognizer.cache[lang] ?: run {
                            val modelFile = files.first { it.name.endsWith(".onnx") }.name
                            val vocabularyFile = files.first { it.name.endsWith(".txt") }.name
                            val session = recognizer.loadSession(modelPack, modelFile) ?: return null
                            val value = SessionTokens(
                                session,
                                File(recognizer.store.fileFor(modelPack, vocabularyFile).absolutePath).readLines()
                            )
                            recognizer.cache[lang] = value
                            value
                        }
                        val vertical = block.isVertical()
                        val scriptUsesSpaces = lang == ScriptType.LATIN || lang == ScriptType.KOREAN
                        // Each text line is recognized separately. An empty split gives null.
                        val lineImages = splitLines(crop, vertical)
                        if (lineImages.isNotEmpty()) {
                            val out = lineImages.map { lineImg ->
                                val vocabulary = st.vocabulary
                                // Scales the line to a height of 48 while keeping its aspect
                                // ratio. A 300x60 line becomes 240 wide, clamped to 8..2400.
                                val width = (lineImg.width.toFloat() * 48 / lineImg.height).toInt().coerceIn(8, 2400)
                                val data = ImageBlock.toTensorData(lineImg, width, 48, intArrayOf(2, 1, 0), 96)
                                OnnxTensor.createTensor(
                                    OrtEnvironment.getEnvironment(),
                                    FloatBuffer.wrap(data),
                                    longArrayOf(1L, 3L, 48L, width.toLong())
                                ).use { tensor ->
                                    val session = st.session
                                    // Both the input tensor and the output are closed by `use`
                                    // once the line is decoded.
                                    session.run(mapOf(session.inputNames.first() to tensor)).use { output ->
                                        val scores = output.get(0) as OnnxTensor
                                        val shape = scores.info.shape
                                        // The output is read as [batch, steps, classes], stored
                                        // row by row, so step s starts at s*classes.
                                        val steps = shape[1].toInt()
                                        val classes = shape[2].toInt()
                                        val buffer = scores.floatBuffer
                                        val builder = StringBuilder()
                                        var step = 0
                                        var previous = 0
                                        var count = 0
                                        var total = 0.0f
                                        // greedy CTC decoding: best class per step, skipping blanks and repeats
                                        while (step < steps) {
                                            val offset = step * classes
                                            var best = -1.0f
                                            var bestIndex = 0
                                            for (index in 0 until classes) {
                                                val value = buffer.get(offset + index)
                                                if (value > best) {
                                                    best = value
                                                    bestIndex = index
                                                }
                                            }
                                            // Index 0 is the blank. Since `previous` is updated on
                                            // every step, including blanks, a blank between two
                                            // equal indices lets the character repeat. For argmax
                                            // indices 5,5,0,5,7, the output is vocabulary[5],
                                            // vocabulary[5], vocabulary[7]. Indices beyond the
                                            // vocabulary are dropped.
                                            if (bestIndex != 0 && bestIndex != previous && bestIndex < vocabulary.size) {
                                                builder.append(vocabulary[bestIndex])
                                                total += best
                                                count++
                                            }
                                            step++
                                            previous = bestIndex
                                        }
                                        val text = builder.toString()
                                        // The confidence is the mean top score of the emitted
                                        // characters, or 0 when nothing was emitted.
                                        Pair(text.trim(), if (count > 0) total / count else 0.0f)
                                    }
                                }
                            }
                            // Lines that are blank or have a mean below 0.5 are discarded before
                            // joining.
                            val p = out.filter { (text, c) ->
                                !text.isBlank() && c >= 0.5f
                            }
                            if (p.isNotEmpty()) {
                                val sb = StringBuilder()
                                for ((text) in p) {
                                    // Latin and Korean lines are joined with a space, while
                                    // Chinese lines are concatenated directly. Since lines are
                                    // trimmed and non-blank, `text.first()` always has a
                                    // character.
                                    if (sb.length > 0) {
                                        // joins words split by a trailing hyphen across lines
                                        if (scriptUsesSpaces && sb.last() == '-' && sb.length >= 2 &&
                                            sb[sb.length - 2].isLetter() && text.first().isLetter()
                                        ) {
                                            // Drops the hyphen so that "exam-" followed by "ple"
                                            // becomes "example". This happens only when a letter
                                            // precedes the hyphen and the next line starts with a
                                            // letter.
                                            sb.setLength(sb.length - 1)
                                        } else {
                                            if (scriptUsesSpaces) {
                                                sb.append(' ')
                                            }
                                        }
                                    }
                                    sb.append(text)
                                }
                                return sb.toString()
                            }
                        }
                    }
                }
                null
            }

            1 -> {
                val app = owner as App
                val coroutineScope = input as CoroutineScope
                val pack = scope as ModelPack
                val compose = state as MutableIntState

                // The engine is cleared before the pack's files are deleted, so nothing it holds
                // outlives them.
                app.ocrEngine().clear()
                // Launches without waiting. The directory deletion below does not wait for this
                // coroutine.
                coroutineScope.launch(block = DeferredCallback(app, null, 1) as suspend CoroutineScope.() -> Unit)
                app.modelStore().packDir(pack).deleteRecursively()
                // Sets the counter one higher than before, through the settings helper.
                SettingsComponents.setCounter(compose, compose.intValue + 1)
                Unit
            }

            2 -> {
                val db = owner as GlossaryDatabase
                val entry = input as GlossaryEntry
                val dialogState = scope as MutableState<Any?>
                val compose = state as MutableIntState
                val entryId = entry.id
                // The entry id is bound as a query argument rather than placed in the clause text.
                db.writableDatabase.delete("glossary_entry", "id = ?", arrayOfNulls<String?>(1).also {
                    it[0] = entryId.toString()
                })
                // Counts the write in the database's change counter.
                db.changeCount.incrementAndGet()
                // Clearing the dialog state and incrementing the counter come after the delete.
                dialogState.value = null
                compose.intValue = compose.intValue + 1
                Unit
            }

            3 -> {
                val db = owner as GlossaryDatabase
                val set = input as GlossarySet
                val dialogState = scope as MutableState<Any?>
                val compose = state as MutableIntState
                val setId = set.id
                // The set's entries are removed before the set row itself, so no entry is left
                // pointing at a deleted set.
                db.writableDatabase.delete("glossary_entry", "set_id = ?", arrayOfNulls<String?>(1).also {
                    it[0] = setId.toString()
                })
                db.writableDatabase.delete("glossary_set", "id = ?", arrayOfNulls<String?>(1).also {
                    it[0] = setId.toString()
                })
                // As with a single entry, the write is counted, the dialog is closed, and the
                // counter moves.
                db.changeCount.incrementAndGet()
                dialogState.value = null
                compose.intValue = compose.intValue + 1
                Unit
            }

            4 -> {
                val decoder = owner as Decoder
                val appScope = input as CoroutineScope
                val processing = scope as MutableState<Boolean>
                val context = state as Context
                // Ignores taps while a purchase is already marked as processing.
                if (!processing.value) {
                    track(TrackedAction.BUY)
                    // Inside `apply`, `this` refers to the UrlOpener, and that is the object
                    // handed to the task below.
                    UrlOpener(context, 0).apply {
                        // With no product id, a link is opened instead of starting a purchase.
                        if (decoder.productId().length == 0) {
                            val payload = Base64.getDecoder().decode(
                                "O2UKXBNxNhITdTRAdlYuSH1lEVxPO2tSFnAnGmkYPh1ndUwbVC40W0MxcUMuAT1IfnMaGwNmLVtLMHZefwc+GWohURoCciAFQjYlQ3lSOUt+JUcUWGYhXBc8aV94B2EfZnMbTlh7LA=="
                            )
                            // unmask with the repeating 16-byte key
                            payload.indices.forEach { index ->
                                payload[index] = (payload[index].toInt() xor xorKey[index % 16].toInt()).toByte()
                            }
                            // The unmasked bytes are read as UTF-8 text and opened.
                            openUrl(String(payload, Charsets.UTF_8))
                        } else {
                            // The flag is set before the launch, so a second tap is ignored even
                            // before the task runs. The task receives the same state.
                            processing.value = true
                            appScope.launch(block = CyraRexTask(context, this, decoder, processing) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                }
                Unit
            }

            else -> {
                // Covers every kind outside 0..4, including negative values.
                val app = owner as App
                val entry = input as ShortcutPair
                val dialogState = scope as MutableState<Any?>
                val compose = state as MutableIntState
                // Saves the shortcut's code and label with an empty third argument, then closes
                // the dialog and increments the counter.
                app.shortcuts().save(entry.code, entry.label, "")
                dialogState.value = null
                compose.intValue = compose.intValue + 1
                Unit
            }
        }
    }
}

/*
 * Translates Japanese texts with a local model, routes to the bridge translator every text the
 * model skipped or answered badly, and for non-English targets passes the model's English output
 * through the bridge from "en". translate reports whether a pair is supported, and getIdFor
 * composes an id that names both stages.
 */
package app.translate2

import kotlinx.coroutines.withContext
import ta.c0_2
import java.io.File
import java.util.Locale

class MangaTranslator(
    private val loader: ModelLoader,
    private val bridge: Translator,
) : Translator {

    override suspend fun translate(source: String, target: String): Boolean {
        if (source != "ja") return false
        // Every required model file must exist with nonzero length; a missing file also reports a
        // length of 0.
        if (!ModelLoader.requiredFiles.all { File(loader.modelDir.value, it).length() > 0L }) return false
        // Bridge failures count as unsupported rather than propagating.
        return target == "en" || runCatching { bridge.translate("en", target) }.getOrDefault(false)
    }

    override suspend fun translateAll(source: String, target: String, texts: List<String>): List<String> {
        val indices = texts.indices.filter {
            val text = texts[it]
            !ModelLoader.latinWordPattern.a(text) && ModelLoader.kanaPattern.a(text)
        }
        // Texts rejected by the filter stay blank here, so the acceptance check below sends them
        // to the bridge.
        val output = MutableList(texts.size) { "" }
        val sources = indices.map { texts[it] }
        val mantra = withContext(c0_2.a) { loader.translateReadyAll(sources) }
        indices.forEachIndexed { index, sourceIndex -> output[sourceIndex] = mantra[index] }
        // Every text the model skipped or answered badly goes to the bridge from the source language.
        val englishIndices = texts.indices.filter {
            val mangaText = output[it]
            // Model output is accepted only if it is nonblank, has no repeated run, and is at most
            // 8 times the source length plus 40 chars. For example, a 10-char source allows up to
            // 120 chars.
            !(it in indices && !mangaText.isBlank() && mangaText.length <= texts[it].length * 8 + 40 &&
                !hasRepeatedRun(mangaText))
        }
        // If the bridge throws, the list is empty and getOrElse leaves those slots blank.
        val englishOutput = if (englishIndices.isEmpty()) emptyList() else runCatching {
            bridge.translateAll(source, target, englishIndices.map { texts[it] })
        }.getOrDefault(emptyList())
        if (target == "en") {
            englishIndices.forEachIndexed { index, sourceIndex ->
                output[sourceIndex] = englishOutput.getOrElse(index) { "" }
            }
            return output
        }
        val safeTarget = MutableList(texts.size) { "" }
        englishIndices.forEachIndexed { index, sourceIndex -> safeTarget[sourceIndex] = englishOutput.getOrElse(index) { "" } }
        // These are the accepted model outputs; they are still English and need a second pass.
        val missingIndices = output.indices.filter { it !in englishIndices && !output[it].isBlank() }
        if (missingIndices.isEmpty()) return safeTarget
        // This call has no runCatching, so its exceptions reach the caller.
        val missingOutput = bridge.translateAll("en", target, missingIndices.map { output[it] })
        missingIndices.forEachIndexed { index, sourceIndex -> safeTarget[sourceIndex] = missingOutput.getOrElse(index) { "" } }
        return safeTarget
    }

    /** True when a run of one word repeats 6+ times, or of two or three words 3+ times, back to back. */
    private fun hasRepeatedRun(text: String): Boolean {
        // Lowercasing makes "La la" match; splitting on spaces, hyphens, punctuation and the
        // ellipsis drops separators.
        val words = text.lowercase(Locale.ROOT).split(Regex("[\\s\\-,.!?\u2026]+")).filter { it.isNotEmpty() }
        for (n in 1..3) {
            val minRepeats = if (n == 1) 6 else 3
            // For each window start, count back-to-back copies of the n-word window. For example,
            // "la la la la la la" gives count 6 at start 0 with n = 1.
            for (start in 0..words.size - n) {
                var count = 1
                var next = start + n
                while (next + n <= words.size && words.subList(next, next + n) == words.subList(start, start + n)) {
                    count++
                    next += n
                }
                if (count >= minRepeats) return true
            }
        }
        return false
    }

    override val id = "manga"

    /**
     * For a French target this is "manga1+" followed by the bridge's id for en to that target.
     */
    override fun getIdFor(source: String, target: String): String =
        if (target == "en") "manga1" else "manga1+${bridge.getIdFor("en", target)}"
}

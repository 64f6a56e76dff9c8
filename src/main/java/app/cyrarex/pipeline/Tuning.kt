package app.cyrarex.pipeline

import app.translate2.Knobs
import glossary.AppHolder

/**
 * The page tuning as the tuning panel changes it: how hard text is searched (find, %), how blocks are read
 * (read: 0 normal, 1 careful, 2 second reader), the engine, the text size (%) or fill, the background style
 * (0 page, 1 dark, 2 light) and the font key. It is the settings store's Knobs under the panel's names.
 */
data class Tuning(
    val find: Int,
    val read: Int,
    val engine: String,
    val size: Int,
    val fill: Boolean,
    val bg: Int,
    val font: String,
) {
    constructor(knobs: Knobs) : this(knobs.thresholdPct, knobs.blockRead, knobs.engine, knobs.fontPct, knobs.fill, knobs.bgStyle, knobs.font)

    fun toKnobs() = Knobs(find, read, engine, size, fill, bg, font)
}

fun AppHolder.tuning(): Tuning = Tuning(getKnobs())

fun AppHolder.updateTuning(tuning: Tuning) = revertTune(tuning.toKnobs())

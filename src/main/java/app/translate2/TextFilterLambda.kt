/*
 * Hands one bridge translation to every segment whose keyMap entry is exactly one text equal to
 * texts[bridgeIndex]. Blank translations and out-of-range indices are ignored. A match is
 * uppercased in the target locale when the segment text is all caps, and normalized otherwise. It
 * then reaches callback as a model-origin segment, unless p_2.c returns true for it and the
 * segment's text.
 */
package app.translate2

import sa.p_2

class TextFilterLambda internal constructor(
    private val texts: List<String>,
    private val keys: List<Segment>,
    private val keyMap: HashMap<Segment, List<String>>,
    private val targetLang: String,
    private val settings: TranslationRepository,
    private val callback: suspend (TranslatedSegment) -> Unit,
    private val sourceLang: String,
) {
    suspend operator fun invoke(bridgeIndex: Int, translation: String) {
        if (translation.isBlank()) return
        if (bridgeIndex < 0 || bridgeIndex >= texts.size) return
        for (key in keys) {
            val value = keyMap[key]
            // Segments mapped to several texts or none are skipped, so one translation never
            // stands in for a merged entry.
            if (value == null || value.size != 1) continue
            if (value[0] != texts[bridgeIndex]) continue
            val cleaned = if (TextUtils2.isAllCaps(key.text)) TextUtils2.toUpperWithLocale(translation, targetLang) else TextNormalizer.normalize(translation, targetLang, true)
            if (!p_2.c(cleaned, key.text)) {
                callback.invoke(
                    TranslatedSegment(
                        key,
                        cleaned,
                        sourceLang,
                        Origin.MODEL,
                    ),
                )
            }
        }
    }

}

/*
 * Turns source text into translated text by layering cheap sources over engine output: a
 * whole-text glossary hit, then per-sentence segments that may be settled by the glossary or a
 * Japanese phrase dictionary, and otherwise by an engine answer already stored in the database.
 * translateTexts drives the full path: findUntranslated collects the prepared segments no cache
 * holds, the engine translates them in chunks, db.cacheResult stores the answers, and translate
 * then rebuilds each text from those stored answers. Both passes must use the same engine id,
 * source language and transform, or the cache keys they build will not meet. An LRU result memory
 * and a per-language-pair glossary memory are shared across calls and cleared together by
 * invalidateIfStale when the database change counter moves.
 */
package app.translate2

import db.TranslationSegment
import glossary.AppHolder
import glossary.GlossaryDatabase
import glossary.LanguageUtils
import java.text.Normalizer
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * phraseProvider and modelProvider are called on each use rather than once, so every call sees
 * whatever they return at that moment.
 */
class TranslationRepository(
    private val db: GlossaryDatabase,
    private val mlkit: Embedder,
    val engineMap: Map<String, Translator>,
    val prefs: AppHolder,
    private val phraseProvider: () -> PhraseDictionary?,
    private val modelProvider: () -> ModelWeights?,
    private val dispatcher: () -> Any?
) {
    var listener: (() -> Unit)? = null

    /**
     * Access-ordered map: each read moves an entry to the newest end, and removeEldestEntry drops
     * the least recently used one once a put takes the size past 256. LinkedHashMap is not
     * thread-safe, so every access goes through synchronized(lruCache). Only non-null results are
     * stored.
     */
    private val lruCache = object : LinkedHashMap<String, Pair<String, TextKind>>(256, 0.75f, true) { override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Pair<String, TextKind>>?) = size > 256 }
    /**
     * Keyed "src>tgt"; a ConcurrentHashMap so getGlossary can read and fill it from several
     * threads without a lock.
     */
    private val glossaryCache = ConcurrentHashMap<String, GlossarySet>()

    /**
     * The db.changeCount value the caches were last built against; -1 makes the first
     * invalidateIfStale clear them unless the counter itself reads -1. Volatile so a write on one
     * thread is seen by the next check on another.
     */
    @Volatile
    private var cacheVersion = -1

    companion object {
        // "cat | dog", "left · right", "day • night": split and translate each alternative
        // separately. Spaces are required so a plain "|" stays untouched.
        private val SEPARATOR_PATTERN = Regex("""\s+[|·•]\s+""")

        // Engines that may be routed through the Japanese model in selectEngine.
        val SPECIAL_ENGINES = setOf("mlkit", "firefox")

        /** detectLanguage/selectEngine in the static form SuspendCont1/SuspendCont3 call. */
        @JvmStatic
        suspend fun detectLanguage(owner: TranslationRepository, text: String): String = owner.detectLanguage(text)

        @JvmStatic
        suspend fun selectEngine(owner: TranslationRepository, engine: Translator, srcLang: String, tgtLang: String): ModelLoader? =
            owner.selectEngine(engine, srcLang, tgtLang)
    }

    /**
     * Returns the cached set for the pair, or builds it from every enabled glossary set aimed at
     * tgt whose source is src or empty, the empty source marking sets that apply to any language.
     * Two threads that miss together both query, but putIfAbsent keeps the first stored set and
     * the other caller returns that one, so all callers of a pair share one instance.
     */
    private fun getGlossary(src: String, tgt: String): GlossarySet {
        val key = "$src>$tgt"
        glossaryCache[key]?.let { return it }

        val terms = mutableListOf<Pair<String, String>>()
        // Arguments bind to the placeholders in order: the first ? takes tgt, the second src.
        db.readableDatabase.rawQuery(
            "SELECT e.source, e.target FROM glossary_entry e " +
                "JOIN glossary_set s ON s.id = e.set_id " +
                "WHERE s.enabled = 1 AND s.tgt = ? AND (s.src = ? OR s.src = '')",
            arrayOf(tgt, src)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                terms.add(cursor.getString(0) to cursor.getString(1))
            }
        }
        val gs = GlossarySet(terms)
        val previous = glossaryCache.putIfAbsent(key, gs)
        return previous ?: gs
    }

    /**
     * Falls back to "en" for "und", for any code in LanguageUtils.nonLatinCodes and for a code
     * missing from LanguageUtils.getLanguages; "auto" passes the first two tests but still has to
     * be in that list. For example, text that identifyLanguage2 marks "und" yields "en".
     */
    suspend fun detectLanguage(text: String): String {
        val code = mlkit.identifyLanguage2(text)
        // Only accept detected codes that are usable as a source language; otherwise fall back to English.
        return if (code != "und" &&
            (code == "auto" || code !in LanguageUtils.nonLatinCodes) &&
            code in LanguageUtils.getLanguages()
        ) {
            code
        } else {
            "en"
        }
    }

    /**
     * Returns a ModelLoader only for a Japanese source on the mlkit or firefox engine (firefox
     * only into English), when modelProvider has weights and the loader's translate check returns
     * true for the pair. Every other case, including any throw from that check, yields null so the
     * caller keeps the engine it passed.
     */
    suspend fun selectEngine(
        engine: Translator,
        srcLang: String,
        tgtLang: String
    ): ModelLoader? {
        if (srcLang != "ja" || engine.id !in SPECIAL_ENGINES) return null
        // Firefox is only routed when the target is English.
        if (engine.id == "firefox" && tgtLang != "en") return null

        val weight = modelProvider() ?: return null
        val paraEngine = ModelLoader(weight, engine)
        return try {
            if (paraEngine.translate(srcLang, tgtLang)) paraEngine else null
        } catch (e: Throwable) {
            // Any failure keeps the request on the original engine.
            null
        }
    }

    /**
     * Resolves text from the glossary and cached engine answers only; it never calls an engine. If
     * any translatable segment has neither a glossary or phrase result nor a cached answer, the
     * whole call returns null and nothing is cached, so a later call after caching retries
     * cleanly.
     */
    fun translate(
        text: String,
        srcLang: String,
        tgtLang: String,
        engineId: String,
        transform: (String) -> String,
        isJapanese: Boolean
    ): Pair<String, TextKind>? {
        // The key uses the transformed text, so inputs that transform to the same string share one
        // cached result even though the glossary lookups below see the raw text.
        val lruKey = "$engineId|$srcLang|$tgtLang|${transform(text)}"

        synchronized(lruCache) {
            // Because synchronized is inline, this return leaves translate directly, releasing the
            // lock on the way out.
            lruCache[lruKey]?.let { return it }
        }

        val gs = getGlossary(srcLang, tgtLang)

        // A match on the whole text wins over sentence splitting.
        val glossaryResult = gs.lookup(text)
        val result = if (glossaryResult != null) {
            Pair(glossaryResult, TextKind.GLOSSARY)
        } else {
            val output = StringBuilder()
            // Starts at GLOSSARY and is lowered to MODEL by the first segment flagged needsMapping
            // or answered from the cache; it is never raised back.
            var kind = TextKind.GLOSSARY
            var lastSep = ""
            splitSentences(text, isJapanese).forEach { entry ->
                // A segment starts a sentence unless it follows a " " separator after
                // text that does not end in a terminator.
                val atStartWs = lastSep != " " ||
                    output.none { it.isLetter() } ||
                    output.trimEnd().last() in ".!?\u3002\uFF01\uFF1F"

                // Segments that OcrTextUtils rejects for the target, or that look like noise while
                // the junkFilter setting (default on) is set, are copied unchanged and leave kind
                // as it is.
                val translated: String =
                    if (!OcrTextUtils.isTranslatable(entry.text, tgtLang)) {
                        entry.text
                    } else if (prefs.prefs.getBoolean(
                            "junkFilter",
                            true
                        ) && TextUtils2.isNoisyText(entry.text)
                    ) {
                        entry.text
                    } else {
                        val segment = translateSegment(entry.text, gs, srcLang, tgtLang, engineId)
                        if (segment.needsMapping) {
                            kind = TextKind.MODEL
                        }
                        segment.translated ?: run {
                            // The key must equal the one findUntranslated and translateTexts
                            // build: makeKey of engine and source, the target, and the transformed
                            // prepared text. A miss returns null from translate itself, not just
                            // from the lambda, because forEach and run are inline.
                            val raw = db.getCachedResult(
                                makeKey(engineId, srcLang),
                                tgtLang,
                                transform(segment.toTranslate)
                            ) ?: return null
                            kind = TextKind.MODEL
                            // Segments marked upperCase get the answer upper-cased for the target
                            // locale; others go through TextNormalizer with the sentence-start
                            // flag computed above.
                            if (segment.upperCase) TextUtils2.toUpperWithLocale(raw, tgtLang)
                            else TextNormalizer.normalize(raw, tgtLang, atStartWs)
                        }
                    }
                // The label is what followed this sentence: " " between sentences of one piece,
                // the original connector such as " | " at a piece's end, and empty at the end of
                // the text; the final trim drops a trailing space.
                output.append(translated).append(entry.label)
                lastSep = entry.label
            }
            Pair(output.toString().trim(), kind)
        }

        synchronized(lruCache) { lruCache.put(lruKey, result) }
        return result
    }

    /**
     * Collects the cache keys translate would look up and not find, using the same filters,
     * preparation and transform, so storing an answer under each returned key lets translate
     * succeed for the text. A whole-text glossary hit yields an empty list. Repeated sentences
     * give repeated keys; translateTexts removes the duplicates.
     */
    fun findUntranslated(
        text: String,
        srcLang: String,
        tgtLang: String,
        engineId: String,
        transform: (String) -> String,
        isJapanese: Boolean
    ): List<String> {
        val gs = getGlossary(srcLang, tgtLang)
        if (gs.lookup(text) != null) return emptyList()

        val untranslated = buildList {
            splitSentences(text, isJapanese).forEach { entry ->
                if (!OcrTextUtils.isTranslatable(entry.text, tgtLang)) return@forEach
                if (prefs.prefs.getBoolean(
                        "junkFilter",
                        true
                    ) && TextUtils2.isNoisyText(entry.text)
                ) return@forEach
                val segment = translateSegment(entry.text, gs, srcLang, tgtLang, engineId)
                if (segment.translated == null) {
                    val tKey = transform(segment.toTranslate)
                    if (db.getCachedResult(makeKey(engineId, srcLang), tgtLang, tKey) == null) add(tKey)
                }
            }
        }
        return untranslated
    }

    /**
     * Any change of db.changeCount since the last check empties both caches, so glossary edits and
     * newly stored answers are seen; each pair's glossary is then re-read on its next use.
     */
    private fun invalidateIfStale() {
        val v = db.changeCount.get()
        if (v != cacheVersion) {
            glossaryCache.clear()
            synchronized(lruCache) { lruCache.clear() }
            cacheVersion = v
        }
    }

    /**
     * Cuts text at each whitespace-flanked "|", "·" or "•" and passes each piece to addSentences
     * with the separator that ended it. For example "a | b · c" gives "a" with " | ", "b" with " ·
     * " and "c" with "". An empty piece, such as one before a leading separator, is skipped and
     * its separator is dropped with it.
     */
    private fun splitSentences(text: String, isJapanese: Boolean): List<TextEntry> {
        val entries = mutableListOf<TextEntry>()
        var textStart = 0
        for (conn in SEPARATOR_PATTERN.findAll(text)) {
            if (conn.range.first > textStart) {
                addSentences(text.substring(textStart, conn.range.first), conn.value, entries, isJapanese)
            }
            textStart = conn.range.last + 1
        }
        if (textStart < text.length) {
            addSentences(text.substring(textStart), "", entries, isJapanese)
        }
        return entries
    }

    /**
     * In Japanese mode a piece stays one entry. Otherwise it is scanned for terminators, and a
     * split is made only where the text after a terminator looks like a new sentence; every
     * sentence but the last gets " " as its label and the last gets the piece's connector.
     */
    private fun addSentences(
        segment: String,
        connector: String,
        entries: MutableList<TextEntry>,
        isJapanese: Boolean
    ) {
        if (isJapanese) {
            if (!segment.isBlank()) {
                entries.add(TextEntry(segment.trim(), connector))
            }
        } else {
            val trimmed = segment.trim()
            val splits = ArrayList<String>()
            var last = 0
            var i = 0
            val len = trimmed.length
            while (i < len) {
                val c = trimmed[i]
                // Full-width CJK full stop, exclamation mark and question mark.
                val isCjkStop = c == '\u3002' || c == '\uFF01' || c == '\uFF1F'
                if (c == '.' || c == '!' || c == '?' || c == '\u2026' || isCjkStop) {
                    // Swallow consecutive punctuation like "..." or "!?"
                    var afterPunct = i + 1
                    while (afterPunct < len && (trimmed[afterPunct] == '.' || trimmed[afterPunct] == '!' || trimmed[afterPunct] == '?')) afterPunct++
                    // Swallow trailing marks glued after the final terminator.
                    while (afterPunct < len && OcrTextUtils.isTrailingMark(trimmed[afterPunct])) afterPunct++
                    // Footnote reference right after the terminator: one or two digits, or up to
                    // three digits in brackets ("[1]"), followed by whitespace or the end of the text.
                    // The reference is left out of the sentence.
                    val afterFootnote = if (afterPunct < len && i > 0) {
                        val prev = trimmed[i - 1]
                        val prevIsLetter = prev.isLetter() || OcrTextUtils.isTrailingMark(prev)
                        val hasBracket = trimmed[afterPunct] == '['
                        val digitStart = if (hasBracket) afterPunct + 1 else afterPunct
                        var digitEnd = digitStart
                        while (digitEnd < len && trimmed[digitEnd].isDigit()) digitEnd++
                        val digitCount = digitEnd - digitStart
                        val followsFootnote = digitCount in 1..3 && prevIsLetter
                        // Worked, if isTrailingMark accepts no digits: in "word.12 Next" two
                        // digits follow a letter, so the result lands after "12"; "word.123 Next"
                        // keeps afterPunct because bare references stop at two digits, while
                        // "word.[123] Next" reaches past the ']'. "a.12b" falls back because 'b'
                        // is not whitespace.
                        when {
                            !followsFootnote -> afterPunct
                            hasBracket -> if (digitEnd < len && trimmed[digitEnd] == ']') digitEnd + 1 else {
                                afterPunct
                            } // unclosed -> refuse
                            digitCount > 2 -> afterPunct // plain numbers like "2024" stay untouched
                            else -> digitEnd
                        }.let { if (it < len && !trimmed[it].isWhitespace()) afterPunct else it }
                    } else {
                        afterPunct
                    }
                    // end is where scanning resumes and where the next sentence starts after a
                    // split; it includes any accepted footnote.
                    val end = if (afterFootnote > afterPunct) afterFootnote else afterPunct

                    // A CJK stop splits whenever any text follows it. Other terminators need
                    // whitespace, then optional opening quotes, brackets or dashes, then an
                    // upper-case letter or a digit: "ok. then" does not split, "ok. Then" does.
                    val afterTrailer = when {
                        end < len && isCjkStop -> true
                        end < len && trimmed[end].isWhitespace() -> {
                            var afterSpaces = end
                            while (afterSpaces < len && trimmed[afterSpaces].isWhitespace()) afterSpaces++
                            // Skip opening quotes, brackets and dashes between the space and the capital/digit
                            while (afterSpaces < len && (trimmed[afterSpaces] == '"' || trimmed[afterSpaces] == '\'' || trimmed[afterSpaces] == '(' || trimmed[afterSpaces] == '[' || trimmed[afterSpaces] == '\u201C' || trimmed[afterSpaces] == '\u2018' || trimmed[afterSpaces] == '\u00AB' || trimmed[afterSpaces] == '\u2014' || trimmed[afterSpaces] == '-')) {
                                afterSpaces++
                            }
                            if (afterSpaces < len && (trimmed[afterSpaces].isUpperCase() || trimmed[afterSpaces].isDigit())) {
                                // A '.' after a known abbreviation or a single letter does not end
                                // the sentence. Other terminators always do.
                                if (c == '.') {
                                    // The walk back stops at last, so the word never reaches into
                                    // the previous sentence.
                                    var prevWordStart = i
                                    while (prevWordStart > last && !trimmed[prevWordStart - 1].isWhitespace()) prevWordStart--
                                    val prevWord = trimmed.substring(prevWordStart, i)
                                    // Ignore opening quotes and brackets before the word.
                                    val stripped = prevWord.trimStart('"', '(', '[')
                                    val isAbbr = stripped.lowercase(Locale.ROOT).let {
                                        // A single letter, as in "J. Smith", or a listed
                                        // abbreviation keeps the sentence going.
                                        it.isNotEmpty() &&
                                            (it.length == 1 && it[0].isLetter() || it in OcrTextUtils.ABBREVIATIONS)
                                    }
                                    !isAbbr
                                } else true
                            } else {
                                false
                            }
                        }

                        else -> false
                    }

                    if (afterTrailer) {
                        // The sentence stops at afterPunct, so a footnote between afterPunct and
                        // end is left out of every entry.
                        val sentence = trimmed.substring(last, afterPunct).trim()
                        if (sentence.isNotEmpty()) splits.add(sentence)
                        last = end
                    } else if (afterFootnote > afterPunct && end >= len) {
                        // A footnote at the very end closes the last sentence.
                        val sentence = trimmed.substring(last, afterPunct).trim()
                        if (sentence.isNotEmpty()) splits.add(sentence)
                        last = len
                    }
                    // Without a split, last stays put and the terminator becomes part of the
                    // running sentence.
                    i = end
                } else {
                    i++
                }
            }
            // Text after the last split becomes the final sentence; if no split was made, the
            // whole trimmed piece is the only one.
            val tail = trimmed.substring(last).trim()
            if (tail.isNotEmpty()) splits.add(tail)
            val sentences = if (splits.isEmpty()) listOf(trimmed) else splits
            // Only the last sentence carries the connector, which is how translate tells a plain
            // sentence break from a piece separator.
            sentences.forEachIndexed { index, sentence ->
                entries.add(TextEntry(sentence, if (index == sentences.lastIndex) connector else " "))
            }
        }
    }

    /**
     * mlkit answers are stored under the bare source code, other engines under "engine:source",
     * e.g. "firefox:ja".
     */
    private fun makeKey(engineId: String, srcLang: String): String =
        if (engineId == "mlkit") srcLang
        else "$engineId:$srcLang"

    private fun translateSegment(
        text: String,
        gs: GlossarySet,
        srcLang: String,
        targetLang: String,
        engineId: String
    ): TranslationSegment {
        // Exact match: return as-is
        gs.lookup(text)?.let { return TranslationSegment(it, text, false, false) }

        // Japanese on cloud engines: for a short kana word, send the original together with the
        // variant whose first kana has its dakuten toggled ("A／B").
        if (srcLang == "ja" && engineId.startsWith("cloud")) {
            // Applies only when toKatakana gives a form of at most two characters.
            val voicedMatch = TextUtils2.toKatakana(text)
            val composed: String? =
                if (voicedMatch != null && voicedMatch.length <= 2) {
                    // First hiragana (U+3041 to U+3096) or katakana (U+30A1 to U+30FA) character.
                    val base = text.withIndex().firstOrNull {
                        val ch = it.value
                        ch in '\u3041'..'\u3096' || ch in '\u30A1'..'\u30FA'
                    }
                    base?.let { (idx, ch) ->
                        val decomposed = Normalizer.normalize(
                            ch.toString(),
                            Normalizer.Form.NFD
                        )
                        val composedLetter: String
                        when {
                            // Under NFD a voiced kana splits into its base plus U+3099, so
                            // dropping that mark devoices it; an unvoiced kana stays one character
                            // and NFC with U+3099 voices it when a composed form exists, e.g. か
                            // becomes が. Any other shape, or a composition that stays two
                            // characters or unchanged, gives no variant.
                            decomposed.length == 2 && decomposed[1] == '\u3099' ->
                                composedLetter = decomposed.substring(0, 1)

                            decomposed.length == 1 -> composedLetter =
                                Normalizer.normalize(
                                    "$ch\u3099",
                                    Normalizer.Form.NFC
                                )

                            else -> return@let null
                        }
                        if (composedLetter.length == 1 && composedLetter[0] != ch) {
                            text.substring(0, idx) + composedLetter + text.substring(idx + 1)
                        } else null
                    }
                } else null
            // The pair joined by a full-width solidus is sent as the text to translate, with no
            // translation, skipping every later stage.
            if (composed != null) {
                return TranslationSegment(
                    null,
                    "$text\uFF0F$composed",
                    false,
                    false
                )
            }
        }

        // Japanese: fixed phrases from the phrase dictionary, keeping the source's final "!" or ellipsis
        if (srcLang == "ja") {
            // The dictionary is keyed by the katakana form, then by target language; a blank entry
            // counts as missing.
            phraseProvider()?.let { dictionary ->
                val kata = TextUtils2.toKatakana(text)
                if (kata != null) {
                    val translated = dictionary.phrases[kata]?.get(targetLang)
                        ?.let { if (it.isBlank()) null else it }
                        ?.let { phrase ->
                            val src2 = text.trimEnd()
                            when {
                                // A Chinese or Japanese target gets the full-width "！", other
                                // targets the ASCII one; an ellipsis in any of the listed forms
                                // becomes "…" after the phrase.
                                src2.endsWith('!') || src2.endsWith('\uFF01') ->
                                    phrase + if (targetLang != "zh" && targetLang != "ja") "!" else "\uFF01"

                                src2.endsWith('\u2026') -> phrase + "\u2026"

                                // "・・" and "..." also count as an ellipsis
                                src2.endsWith("\u30FB\u30FB") || src2.endsWith("...") -> phrase + "\u2026"

                                else -> phrase
                            }
                        }
                    if (translated != null) return TranslationSegment(translated, text, false, true)
                }
            }
        }

        var toTranslate = text
        // True for any non-Latin letter; it both marks the answer for upper-casing and enables the
        // retried glossary lookup below.
        val hasCJK = TextUtils2.hasNonLatinLetter(text)
        // Outside cloud engines, flagged text is passed through capitalizeFirst.
        if (hasCJK && !engineId.startsWith("cloud")) {
            toTranslate = TextUtils2.capitalizeFirst(text)
        }
        val upperCase = hasCJK

        if (srcLang == "ja") {
            // Cleanup flags: 1 = fold full-width ASCII, 2 = ellipsis pattern, 4 = repeat pattern,
            // 16 = drop a small tsu after a kana run before punctuation or the end,
            // 32 = never append a third identical kana in a row.
            val flags = when {
                engineId == "mlkit" -> 7
                engineId.startsWith("manga") -> 0
                else -> 55
            }
            if (flags != 0) {
                var cleaned = if ((flags and 1) != 0) {
                    val folded = StringBuilder(toTranslate.length)
                    for (ch in toTranslate) {
                        folded.append(
                            when (ch) {
                                '\u3000' -> ' '
                                in '\uFF01'..'\uFF5E' -> ch - 65248
                                else -> ch
                            }
                        )
                    }
                    folded.toString()
                } else {
                    toTranslate
                }
                if ((flags and 2) != 0) {
                    cleaned = TextNormalizer.ELLIPSIS_PATTERN.replace(cleaned, "\u2026")
                }
                if ((flags and 4) != 0) {
                    // Each match is replaced by its first capture group written twice.
                    cleaned = TextNormalizer.REPEAT_PATTERN.replace(cleaned, "\$1\$1")
                }
                val out = StringBuilder(cleaned.length)
                // Counts kana and Han characters appended in a row; long-vowel marks neither count
                // nor break the run, and anything else resets it.
                var kanaRun = 0
                for (idx in cleaned.indices) {
                    val ch = cleaned[idx]
                    val prev: Char? = if (out.isEmpty()) null else out[out.length - 1]
                    val isLongMark = ch == '\u30FC' || ch == '\u301C' || ch == '\uFF5E'
                    // Worked: for "すごっ" the run is 2 when っ arrives after ご and nothing follows,
                    // so with isKana true for ご the small tsu is dropped, giving "すご".
                    if ((flags and 16) != 0 && (ch == '\u3063' || ch == '\u30C3') && prev != null &&
                        TextNormalizer.isKana(prev) && kanaRun > 1
                    ) {
                        val next = cleaned.getOrNull(idx + 1)
                        if (next == null || next in "!?\uFF01\uFF1F\u2026\u3001\u3002 ,.\u300D\u300F)") continue
                    }
                    // With bit 32, a kana equal to both of the last two output characters is
                    // skipped, so "あああああ" shrinks to "ああ" when isKana holds for あ. A skipped
                    // character leaves kanaRun unchanged.
                    if ((flags and 32) == 0 || !TextNormalizer.isKana(ch) || out.length < 2 ||
                        out[out.length - 1] != ch || out[out.length - 2] != ch
                    ) {
                        out.append(ch)
                        if (TextNormalizer.isKana(ch) ||
                            Character.UnicodeScript.of(ch.code) == Character.UnicodeScript.HAN
                        ) {
                            kanaRun++
                        } else if (!isLongMark) {
                            kanaRun = 0
                        }
                    }
                }
                val normalized = out.toString()
                // If cleanup leaves only blanks, the text from before cleanup is kept.
                if (!normalized.isBlank()) {
                    toTranslate = normalized
                }
            }
        }

        // Retry glossary with the prepared text
        if (hasCJK) {
            // The prepared text may match a glossary entry the raw text did not; such a hit is
            // upper-cased for the target locale.
            gs.lookup(toTranslate)?.let {
                return TranslationSegment(TextUtils2.toUpperWithLocale(it, targetLang), text, false, false)
            }
        }

        // Substitute glossary terms inside the text after collapsing whitespace runs
        if (prefs.prefs.getBoolean("termSubstitution", true) && gs.entries.isNotEmpty()) {
            val pattern = gs.pattern
            if (pattern != null) {
                val collapsed = GlossarySet.WHITESPACE_RUN.replace(toTranslate.trim(), " ")
                toTranslate = pattern.replace(collapsed) { gs.lookup(it.value) ?: it.value }
            }
        }
        // The caller reads the cache with this prepared text and upper-cases the answer when
        // hasCJK was set.
        return TranslationSegment(null, toTranslate, upperCase, false)
    }

    // Translates every text on a background dispatcher and reports each finished one.
    suspend fun translateAll(
        texts: List<String>,
        srcLang: String,
        tgtLang: String,
        isCancelled: () -> Boolean = { false },
        engineId: String? = null,
        onResult: (Int, String, TextKind) -> Unit
    ) = withContext(Dispatchers.Default) {
        // Stale caches are cleared before translate reads them.
        invalidateIfStale()
        val id = engineId ?: "mlkit"
        // An unknown engine id ends the call with no results; the engine itself is not called,
        // since translate only reads the glossary and cached answers.
        engineMap[id] ?: return@withContext
        // "auto" is resolved once, from all texts joined with spaces.
        val src = if (srcLang == "auto") detectLanguage(texts.joinToString(" ")) else srcLang
        texts.forEachIndexed { index, text ->
            if (isCancelled()) return@withContext
            // Identity transform; a Japanese source keeps each piece as one sentence. A text with
            // any uncached segment is skipped without a callback.
            val result = translate(text, src, tgtLang, id, { it }, src == "ja") ?: return@forEachIndexed
            onResult(index, result.first, result.second)
        }
    }

    /**
     * "auto" is checked as English. Returns false for an unknown engine, equal languages or a
     * throwing check; otherwise whatever engine.translate reports for the pair.
     */
    suspend fun needsTranslation(engineId: String, srcLang: String, tgtLang: String): Boolean {
        val src = if (srcLang == "auto") "en" else srcLang
        val engine = engineMap[engineId] ?: return false
        if (src == tgtLang) return false
        return try {
            engine.translate(src, tgtLang)
        } catch (e: Throwable) {
            false
        }
    }

    // --- The callers' names: the engines, the engine check and translation that sends what no cache holds ---

    val engines: Map<String, Translator> get() = engineMap

    /** The glossary and the result memory up to date before a check. */
    fun ensureEnginesLoaded() = invalidateIfStale()

    /**
     * The last routed loader, reused while later routes point at the same model folder.
     */
    @Volatile
    private var mangaLoader: ModelLoader? = null

    /** Japanese on ML Kit or Firefox goes through the manga model when [selectEngine] allows it; null otherwise. */
    suspend fun detectLanguage(engine: Translator, srcLang: String, tgtLang: String): Translator? {
        // Returns null whenever selectEngine does, so callers fall back to the engine they passed.
        val routed = selectEngine(engine, srcLang, tgtLang) ?: return null
        // One loader per model folder, so the model stays loaded between calls.
        val loader = mangaLoader?.takeIf { it.modelDir.value == routed.modelDir.value } ?: routed.also { mangaLoader = it }
        return MangaTranslator(loader, engine)
    }

    fun translateLine(
        text: String, srcLang: String, tgtLang: String, engineId: String, transform: (String) -> String, isJapanese: Boolean
    ): Pair<String, TextKind>? = translate(text, srcLang, tgtLang, engineId, transform, isJapanese)

    /** The engine under [key] (else the one the settings choose); the cloud falls back to the phone engine. */
    private suspend fun engineFor(key: String?, src: String, tgt: String): Translator {
        // An explicit key picks that engine, or mlkit if missing, with no further check. With no
        // key, the engine the settings name is kept unless it is the cloud engine and cannot take
        // the pair; then prefs.getEngine() picks a replacement, and the cloud engine stays if that
        // key has none. getValue throws when no "mlkit" engine exists.
        val chosen = engineMap[key ?: prefs.currentEngineKey()] ?: engineMap.getValue("mlkit")
        if (key != null || chosen.id != "cloud" || canTranslate(chosen, src, tgt)) return chosen
        return engineMap[prefs.getEngine()] ?: chosen
    }

    /**
     * A throw from the engine's check counts as false.
     */
    private suspend fun canTranslate(engine: Translator, src: String, tgt: String): Boolean =
        runCatching { engine.translate(src, tgt) }.getOrDefault(false)

    /** Why an engine can't take a pair, in the user's words. */
    private fun unavailableText(engine: Translator): String =
        (engine as? CloudTranslator)?.statusText() ?: s(app.cyrarex.R.string.err_no_pair_model)

    /**
     * Translates [texts] with [engine]: what [findUntranslated] leaves goes to the engine in chunks of its size, the
     * answers are cached in the database, then each text's result is reported. Throws with the engine's error
     * text when it can't take the pair.
     */
    suspend fun translateTexts(
        texts: List<String>,
        srcLang: String,
        tgtLang: String,
        engine: Translator,
        isCancelled: () -> Boolean = { false },
        onResult: suspend (Int, String, TextKind) -> Unit,
    ) = withContext(Dispatchers.Default) {
        // Stale caches are cleared before findUntranslated and translate read them.
        invalidateIfStale()
        val src = if (srcLang == "auto") detectLanguage(texts.joinToString(" ")) else srcLang
        // With equal languages every text is reported unchanged as MODEL and no engine is asked.
        if (src == tgtLang) {
            texts.forEachIndexed { index, text -> onResult(index, text, TextKind.MODEL) }
            return@withContext
        }
        // selectEngine may route a Japanese source to a MangaTranslator; otherwise the passed
        // engine is used, and a pair it cannot take throws with its status text.
        val translator = detectLanguage(engine, src, tgtLang) ?: engine
        if (!canTranslate(translator, src, tgtLang)) throw IllegalStateException(unavailableText(translator))
        // This id keys the cache in both passes below; using a different one in either would make
        // every lookup miss.
        val id = translator.getIdFor(src, tgtLang)
        // Passed as the isJapanese flag, so each piece stays one sentence for a Japanese source or
        // when options() is true.
        val whole = src == "ja" || translator.options()
        // Removes duplicate keys across texts while keeping first-seen order, so chunks and
        // answers line up by index.
        val pending = LinkedHashSet<String>()
        texts.forEach { pending += findUntranslated(it, src, tgtLang, id, translator::preprocess, whole) }
        // chunked needs a positive size, hence at least 1; 25 pending keys with chunkSize 10 give
        // chunks of 10, 10 and 5. Cancellation is checked before each chunk.
        for (chunk in pending.toList().chunked(translator.chunkSize.coerceAtLeast(1))) {
            if (isCancelled()) return@withContext
            val answers = translator.translateAll(src, tgtLang, chunk)
            chunk.forEachIndexed { i, text ->
                val answer = answers.getOrNull(i)?.trim()
                if (!answer.isNullOrEmpty()) db.cacheResult(makeKey(id, src), tgtLang, text, answer)
            }
        }
        // Second pass rebuilds each text from the answers just stored.
        texts.forEachIndexed { index, text ->
            if (isCancelled()) return@withContext
            val result = translate(text, src, tgtLang, id, translator::preprocess, whole) ?: return@forEachIndexed
            onResult(index, result.first, result.second)
        }
    }

    /** An input field's text with the chosen engine; the outcome names the language pair that lacks its model. */
    suspend fun translateInput(text: String, srcLang: String, tgtLang: String, onResult: (String) -> Unit): InputOutcome {
        // The returned list holds the failing pair as "src>tgt", e.g. "ja>en", and the text is
        // then not sent; equal languages skip the check.
        val src = if (srcLang == "auto") detectLanguage(text) else srcLang
        val engine = engineFor(null, src, tgtLang)
        if (src != tgtLang && !canTranslate(detectLanguage(engine, src, tgtLang) ?: engine, src, tgtLang)) {
            return InputOutcome(listOf("$src>$tgtLang"))
        }
        translateTexts(listOf(text), src, tgtLang, engine) { _, translated, _ -> onResult(translated) }
        return InputOutcome(emptyList())
    }

    /** Lines by id with the engine under [engineKey], while [isCurrent] holds. */
    suspend fun translateBatch(
        lines: List<TextLine>,
        srcLang: String,
        tgtLang: String,
        isCurrent: () -> Boolean,
        engineKey: String,
        onResult: (String, String) -> Unit,
    ) = translateTexts(lines.map { it.text }, srcLang, tgtLang, engineFor(engineKey, srcLang, tgtLang), { !isCurrent() }) {
        // Results map back to line ids by index; isCurrent turning false stops further chunks and
        // callbacks.
        index, translated, _ -> onResult(lines[index].id, translated)
    }

    /** Text blocks with the chosen engine; each translated block also goes to [onProgress] as it comes. [isCancelled] true stops. */
    suspend fun translate(
        segments: List<Segment>,
        srcLang: String,
        tgtLang: String,
        onProgress: Function2<Any?, Any?, Any?>? = null,
        isCancelled: () -> Boolean = { false },
    ): List<TranslatedSegment> {
        // Filled in index order as translateTexts reports; a segment whose text got no result is
        // absent from the list.
        val out = ArrayList<TranslatedSegment>()
        @Suppress("UNCHECKED_CAST")
        val progress = onProgress as (suspend (TranslatedSegment) -> Unit)?
        translateTexts(segments.map { it.text }, srcLang, tgtLang, engineFor(null, srcLang, tgtLang), isCancelled) { index, text, kind ->
            val done = TranslatedSegment(segments[index], text, srcLang, kind)
            out += done
            progress?.invoke(done)
        }
        return out
    }

    /** Makes sure the Firefox model of a pair is there (downloading it), reporting progress. */
    suspend fun ensureModel(from: String, to: String, onProgress: ItemClickListener) {
        // Throws with an error string unless a FirefoxTranslator is registered under "firefox";
        // otherwise its registry handles the download and progress.
        val firefox = engineMap["firefox"] as? FirefoxTranslator ?: throw IllegalStateException(s(app.cyrarex.R.string.err_engine_unavailable))
        firefox.registry.ensureModel(from, to, onProgress)
    }
}

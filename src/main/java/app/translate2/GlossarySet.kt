package app.translate2

import java.util.Locale

/**
 * The glossary terms of one language pair at run time: a whole text looked up, and a pattern that finds the
 * terms inside a text (longest first; a term that starts or ends with a letter of a spaced script only matches
 * whole words). The glossary screens' row class is the other one, glossary.GlossarySet.
 */
class GlossarySet(terms: List<Pair<String, String>>) {
    val entries: List<Pair<String, String>> = terms.filter { it.first.isNotBlank() && it.second.isNotBlank() }
    private val byKey = entries.reversed().associate { (s, t) -> key(s) to t.trim() }
    val pattern: Regex? =
        if (byKey.isEmpty()) null
        else Regex(byKey.keys.sortedByDescending { it.length }.joinToString("|") { wordPattern(it) }, RegexOption.IGNORE_CASE)

    fun lookup(text: String): String? = byKey[key(text)]

    companion object {
        @JvmField
        val WHITESPACE_RUN = Regex("\\s+")

        private fun key(text: String) = WHITESPACE_RUN.replace(text.trim(), " ").lowercase(Locale.ROOT)

        private fun spaced(c: Char) = c.isLetterOrDigit() && Character.UnicodeScript.of(c.code) in SPACED

        private val SPACED = setOf(Character.UnicodeScript.LATIN, Character.UnicodeScript.CYRILLIC,
            Character.UnicodeScript.GREEK, Character.UnicodeScript.COMMON)

        private fun wordPattern(term: String): String =
            (if (spaced(term.first())) "(?<![\\p{L}\\p{N}])" else "") + Regex.escape(term) +
                (if (spaced(term.last())) "(?![\\p{L}\\p{N}])" else "")
    }
}

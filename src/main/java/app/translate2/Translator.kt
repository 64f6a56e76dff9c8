package app.translate2

/**
 * A translation engine. [translate] tells whether the engine can translate the pair now (its model is there);
 * [translateAll] translates a batch, answer i for text i.
 */
interface Translator {
    val id: String

    /** Texts per request. */
    val chunkSize: Int get() = 6

    /** The id that results are cached under: it names the model that made them. */
    fun idFor(src: String, tgt: String): String = id

    fun getIdFor(src: String, tgt: String): String = idFor(src, tgt)

    /** The form of a text that is sent and cached (the LLM engine adds remembered readings). */
    fun preprocess(text: String): String = text

    fun requiresNetwork(): Boolean = false

    suspend fun translate(src: String, tgt: String): Boolean

    suspend fun translateAll(src: String, tgt: String, texts: List<String>): List<String>

    /** As [translateAll], reporting each answer as it comes. */
    suspend fun translateWithOptions(
        src: String, tgt: String, list: List<String>, onLine: suspend (Int, String) -> Unit
    ): List<String> = translateAll(src, tgt, list).also { out -> out.forEachIndexed { i, s -> onLine(i, s) } }

    // The names the engine check (translateWithEngine) uses: the cache id, the text form, whole-text mode.
    fun preprocess(src: String, tgt: String): String = getIdFor(src, tgt)

    fun feed(text: String): String = preprocess(text)

    fun options(): Boolean = false
}

package app.translate2

/** TranslationPrompts under the names aiTranslateSuspend uses. */
object Prompts {
    /** The prompt for [lines] from [src] into [tgt], with the remembered [names]. */
    fun build(lines: List<String>, src: String, tgt: String, mode: String, names: List<String>): String =
        TranslationPrompts.buildPrompt(lines, src, tgt, mode, names)

    fun isValid(input: String, output: String, tgt: String): Boolean = TranslationPrompts.isValidOutput(input, output, tgt)
}

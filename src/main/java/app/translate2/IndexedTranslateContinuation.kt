/*
 * Filters per-item translation results, storing and forwarding only those that TranslationPrompts
 * accepts for the matching source item.
 */
package app.translate2

class IndexedTranslateContinuation(
    private val items: List<String>,
    private val language: String,
    private val output: Array<String?>,
    private val action: suspend (Int, String) -> Unit,
    private val offset: Int,
) : suspend (Int, String) -> Unit {
    override suspend fun invoke(i: Int, result: String) {
        if (TranslationPrompts.isValidOutput(items[i], result, language)) {
            output[i] = result
            // Action gets offset + i, while output stays indexed by i alone.
            action(offset + i, result)
        }
    }
}

/*
 * Adapts MlKitModelManager to Translator: translate only checks that both languages have
 * downloaded models, and translateAll translates each item in order, one call at a time.
 */
package app.translate2

/** ML Kit (on-device; model download needed once per language). Engine injected. */
class MlKitTranslator(private val engine: MlKitModelManager) : Translator {
    override val id = "mlkit"

    override suspend fun translate(from: String, to: String): Boolean {
        val downloaded = try {
            engine.getDownloadedLanguages()
        } catch (e: Throwable) {
            // When listing fails, only English counts as available.
            setOf("en")
        }
        return from in downloaded && to in downloaded
    }

    override suspend fun translateAll(
        from: String,
        to: String,
        list: List<String>
    ): List<String> =
        list.map { engine.translate(from, to, it) }
}

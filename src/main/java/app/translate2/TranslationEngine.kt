package app.translate2

/** An engine that gets a model ready before it translates with it. */
fun interface TranslationEngine {
    suspend fun prepare(model: String)
}

/**
 * Gets `model` ready on the engine (settings.TaskRunner's default kind): busy while it runs; then the callback hears
 * the model, or the error state the reason; the counter goes up.
 */
class TranslateJob(
    private val engine: TranslationEngine,
    private val counter: m0.z0_2<Any?>,
    private val busy: m0.z0_2<Any?>,
    private val model: String,
    private val callback: u7.k_2,
    private val error: m0.z0_2<Any?>,
    completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runCatching { engine.prepare(model) }
            .onSuccess { callback.invoke(model) }
            .onFailure { error.setValue(it.message) }
        busy.setValue(false)
        (counter as? m0.d1_2)?.let { it.i(it.h() + 1) }
    }
}

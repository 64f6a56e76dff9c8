package tasks

import app.cyrarex.overlay.TranslateService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * The practice screen's hints (kind 9): after the first page translated, "pinch to zoom" (step 1), then "close"
 * (step 2); once the translation is closed the practice is done (step 5).
 */
class CoroutineBlock(
    private val zoomText: String,
    private val closeText: String,
    private val step: runtime.ComposeStateHolder,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = TranslateService.sessionState.value
        TranslateService.sessionState.first { it > start }
        step.setInt(1)
        hint(zoomText)
        delay(4000)
        step.setInt(2)
        hint(closeText)
        TranslateService.overlayVisible.first { !it }
        step.setInt(5)
    }

    private fun hint(text: String) {
        TranslateService.instance?.let { TranslateService.showMessage(it, text) }
    }
}

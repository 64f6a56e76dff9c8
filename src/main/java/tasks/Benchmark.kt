package tasks

import android.os.SystemClock
import app.cyrarex.App
import kotlinx.coroutines.CoroutineScope

/**
 * Measures the on-device AI model (kind 3): the milliseconds it takes to translate one page of comic lines from
 * English into the target language (Spanish when the target is English); 0 when the model can't translate the pair.
 */
class Benchmark(private val app: App, private val kind: Int) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val engine = app.aiEngine()
        val target = app.settings().targetLanguage().let { if (it == "en") "es" else it }
        if (!runCatching { engine.translate("en", target) }.getOrDefault(false)) return 0
        val start = SystemClock.elapsedRealtime()
        val out = engine.translateAll("en", target, PAGE)
        if (out.all { it.isBlank() }) return 0
        return (SystemClock.elapsedRealtime() - start).toInt().coerceAtLeast(1)
    }

    companion object {
        /** A page's worth of speech bubbles. */
        private val PAGE = listOf(
            "Where do you think you're going?",
            "I told you, I'm not coming back until I find her.",
            "Wait! It's too dangerous out there at night.",
            "Then come with me.",
            "You never listen, do you?",
            "Hey! Over here!",
            "What was that noise?",
            "Let's go. We don't have much time.",
        )
    }
}

/*
 * Applies one tune action to the current page's tuning settings and, if it changes anything,
 * stores the result and retranslates the page. It first gathers context from the service and the
 * app graph: the page language, whether the language pack, the readers and the other engine are
 * ready, and the list of font keys. Each action branch then builds a TuneResult holding the new
 * knobs, a message and a changed flag. The message is always shown. Only a changed result is saved
 * and logged, restarts the engine when the engine changed, and ends with a retranslation.
 */
package app.cyrarex.pipeline

import app.core.AppGraph
import app.cyrarex.R
import app.cyrarex.overlay.TranslateService
import app.translate2.CrashLogger
import app.translate2.ScriptType
import app.translate2.TuneAction
import app.translate2.TuneCycles
import app.translate2.stringResolver
import kotlinx.coroutines.CoroutineScope
import tuning.TuneResult

// -------------------- Tuning de la página --------------------

// Texto de un recurso según el traductor de cadenas global; vacío si no hay.
private fun tr(resourceId: Int, vararg args: Any?): String {
    val resolver = stringResolver
    // With no global resolver every message becomes an empty string, so the user still gets a
    // message, only a blank one.
    return if (resolver != null) resolver.invoke(resourceId, args) as String else ""
}

/**
 * Aplica una acción de ajuste a la página actual y la vuelve a traducir si algo cambió.
 */
internal suspend fun CoroutineScope.tuneAction(service: TranslateService, action: TuneAction) {
        val s = service
        val knobs = TranslateService.settings().tuning()
        var language = s.pageLanguage
        if (language == null) {
            // The fallback can still leave language null, which makes both secondReader and
            // dedicated false.
            language = TranslateService.scriptOf(TranslateService.currentLanguageCode())
        }
        // Any engine value other than "firefox" is treated as mlkit, so the other engine is
        // firefox.
        val other = if (knobs.engine == "firefox") "mlkit" else "firefox"
        val packReady = TranslateService.hasLanguagePack()
        // Segundo lector disponible para idiomas que no son japonés.
        val secondReader = language != null && language != ScriptType.JAPANESE &&
            AppGraph.get().readerModels().isReady(language)
        // El japonés usa un lector dedicado.
        val dedicated = language == ScriptType.JAPANESE &&
            AppGraph.get().readerModels().isReady(ScriptType.JAPANESE)
        // If the availability check throws, the other engine counts as unavailable and the ENGINE
        // action only reports it.
        val otherReady = runCatching {
            AppGraph.get().engines().isAvailable(other, s.sourceLanguage(), TranslateService.settings().targetLanguage())
        }.getOrDefault(false)
        // Font keys are the values that FONT cycles through.
        val fonts = TypefaceCache.fonts.map { (it as TranslationEntry).key }

    val result = when (action) {
        TuneAction.FIND -> {
            if (!packReady) {
                TuneResult(knobs, tr(R.string.tune_need_pack_find), false)
            } else {
                // The message follows the returned step: 20 and 30 have their own texts, and any
                // other value shows the reset text.
                val find = TuneCycles.next(TuneCycles.findSteps, knobs.find)
                val message = when (find) {
                    20 -> tr(R.string.tune_find_20)
                    30 -> tr(R.string.tune_find_30)
                    else -> tr(R.string.tune_find_reset)
                }
                TuneResult(knobs.copy(find = find), message, true)
            }
        }
        TuneAction.READ -> {
            if (!packReady) {
                TuneResult(knobs, tr(R.string.tune_need_pack_read), false)
            } else if (dedicated) {
                TuneResult(knobs, tr(R.string.tune_dedicated), false)
            } else {
                // With a second reader the read mode can be 0, 1 or 2; without one it is limited
                // to 0 or 1.
                val read = TuneCycles.next(
                    if (secondReader) listOf(0, 1, 2) else listOf(0, 1),
                    knobs.read
                )
                val message = when (read) {
                    1 -> tr(R.string.tune_read_1)
                    2 -> tr(R.string.tune_read_2)
                    else -> tr(if (secondReader) R.string.tune_read_reset else R.string.tune_read_reset_no_second)
                }
                TuneResult(knobs.copy(read = read), message, true)
            }
        }
        TuneAction.ENGINE -> {
            if (!otherReady) {
                TuneResult(knobs, tr(R.string.tune_no_other_engine), false)
            } else {
                // The new engine is the same value as other, and the message calls firefox precise
                // and mlkit fast.
                val engine = if (knobs.engine == "firefox") "mlkit" else "firefox"
                TuneResult(
                    knobs.copy(engine = engine),
                    tr(if (engine == "firefox") R.string.tune_engine_precise else R.string.tune_engine_fast),
                    true
                )
            }
        }
        TuneAction.SIZE -> {
            val (size, fill) = TuneCycles.next(TuneCycles.sizeSteps, Pair(knobs.size, knobs.fill))
            // Fill is reported only at size 100; for example, size 120 gives the bigger text with
            // 120 as its argument, and 80 gives the smaller text with 80.
            val message = if (size == 100 && fill) {
                tr(R.string.tune_fill)
            } else if (size > 100) {
                tr(R.string.tune_bigger, size)
            } else if (size < 100) {
                tr(R.string.tune_smaller, size)
            } else {
                tr(R.string.tune_size_reset)
            }
            TuneResult(knobs.copy(size = size, fill = fill), message, true)
        }
        TuneAction.BACKGROUND -> {
            val bg = TuneCycles.next(TuneCycles.backgroundSteps, knobs.bg)
            val message = when (bg) {
                1 -> tr(R.string.tune_bg_dark)
                2 -> tr(R.string.tune_bg_light)
                else -> tr(R.string.tune_bg_page)
            }
            TuneResult(knobs.copy(bg = bg), message, true)
        }
        TuneAction.FONT -> {
            // With fewer than two fonts there is nothing to switch to, so the tuning stays as it
            // is.
            if (fonts.size < 2) {
                TuneResult(knobs, tr(R.string.tune_no_fonts), false)
            } else {
                val font = TuneCycles.next(fonts, knobs.font)
                TuneResult(knobs.copy(font = font), tr(R.string.tune_font_changed), true)
            }
        }
    }

    TranslateService.showMessage(s, result.message)
    // Unchanged results stop here, after the message, so the stored settings stay the same.
    if (!result.changed) return
    TranslateService.settings().updateTuning(result.tuning)
    CrashLogger.log("page redo: " + tr(action.labelRes) + " \u2192 " + result.message)
    // Un cambio de motor obliga a reiniciarlo.
    if (result.tuning.engine != knobs.engine) {
        // The engine is compared with the knobs read before the update, so only an actual engine
        // switch causes a restart.
        s.engineReady = false
        s.restartEngine()
    }
    // Retranslation runs last, after the tuning is stored and any engine restart is requested.
    s.retranslatePage()
}

package settings

import app.cyrarex.overlay.TranslateService

/** The script that text recognition uses for a language code. */
object LanguageTable {
    @JvmStatic
    fun byCode(code: String) = TranslateService.scriptOf(code)
}

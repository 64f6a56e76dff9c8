package app.cyrarex.settings

import app.cyrarex.App
import glossary.LanguageUtils

/** A language of the languages list and whether its model is on the phone. */
class LanguageStatus(@JvmField val code: String, @JvmField val downloaded: Boolean)

/** Every language of the list with its state; English counts as downloaded when the phone's list can't be read. */
suspend fun fetchLanguageStatuses(app: App): List<LanguageStatus> {
    val downloaded = runCatching { app.languageRepository().getDownloadedLanguages() }.getOrDefault(setOf("en"))
    return (LanguageUtils.sortedLanguages.value as List<*>).map { LanguageStatus(it as String, it in downloaded) }
}

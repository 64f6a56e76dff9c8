package app.cyrarex.settings

import app.cyrarex.App
import m0.ObservableState

suspend fun loadLanguages(
    app: App,
    languagesState: ObservableState<Set<String>>,
) {
    // Falls back to English when the downloaded languages cannot be read
    val downloaded = runCatching { app.languageRepository().getDownloadedLanguages() }
        .getOrDefault(setOf("en"))
    // Any exception from the repository leaves this set to English only.
    languagesState.value = downloaded
}

package settings

/** The settings store under the name the Kotlin jobs use. */
typealias SettingsStore = glossary.AppHolder

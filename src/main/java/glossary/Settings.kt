package glossary

/** The settings store (App.settings()) under the name the background-net benchmark uses. */
typealias Settings = AppHolder

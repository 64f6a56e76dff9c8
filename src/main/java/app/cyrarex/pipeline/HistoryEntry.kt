package app.cyrarex.pipeline

import androidx.compose.runtime.State

/**
 * A translated panel in the panel history (ActionTask2 kind 3 keeps its original text as it is): [translation] holds
 * the language its bubbles are in and the panel's original text.
 */
class HistoryEntry(@JvmField val translation: Panel) {
    class Panel(@JvmField val bubbles: String, @JvmField val original: State<String>)
}

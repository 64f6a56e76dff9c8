package core

import app.cyrarex.App
import java.io.File

/** The phrases the user saved from the overlay, one per line in the app's files ("phrases.txt"). */
object PhraseStore {
    private val file: File get() = File(App.instance.filesDir, "phrases.txt")

    @Synchronized
    fun all(): List<String> = if (file.exists()) file.readLines().filter { it.isNotBlank() } else emptyList()

    /** Saves [text] (one line); false when it was already saved. */
    @Synchronized
    fun add(text: String): Boolean {
        val phrase = text.replace('\n', ' ').trim()
        if (phrase.isEmpty() || phrase in all()) return false
        file.appendText(phrase + "\n")
        return true
    }
}

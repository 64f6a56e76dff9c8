package app.translate2

// The repository's names: where a result came from, and the language identifier (the ML Kit wrapper).
typealias TextKind = TranslationOrigin
typealias Origin = TranslationOrigin
typealias Embedder = MlKitModelManager

// CloudTranslator's name for the app's lazies' initial values.
typealias PrefsSource = app.cyrarex.text.PrefsSource

// TranslationTask.kt's name for the Firefox engine (its second, byte-array path to the native library).
typealias TranslatorEngine = FirefoxTranslator

// ModelRegistry's name for a progress callback (Float 0..1).
typealias ItemClickListener = callbacks.ItemClickListener

/** Fixed Japanese phrases: katakana reading → language → phrase. */
class PhraseDictionary(val phrases: Map<String, Map<String, String>>)

/** What translating an input field found missing: the language pairs ("src>tgt") without their model. */
class InputOutcome(val missingPacks: List<String>)

/** A string of the app's resources. */
fun s(id: Int, vararg args: Any): String = app.cyrarex.App.instance?.getString(id, *args) ?: ""

package app.core

import app.cyrarex.App
import app.translate2.ModelPacks
import app.translate2.ScriptType
import app.translate2.TimeSummary

/** The app's parts as the page tuning asks for them: the installed readers and the engines that can translate. */
class AppGraph private constructor() {
    fun readerModels() = ReaderModels

    fun engines() = Engines

    // The engine jobs' parts (worker.TranslationTask: warm-up, saving a phrase).
    fun recognizer() = Recognizer

    val localModel get() = App.instance.aiEngine()

    val translatorPool get() = App.instance.translationRepository()

    fun translator() = Engines

    fun phraseStore() = core.PhraseStore

    object Recognizer {
        suspend fun recognize(bitmap: android.graphics.Bitmap, script: glossary.NodeTracker) =
            App.instance.textDetector().detectText(bitmap, script)
    }

    /** The readers of the model packs: the manga reader for Japanese, the line readers for the other scripts. */
    object ReaderModels {
        fun packFor(script: ScriptType?): TimeSummary = when (script) {
            ScriptType.JAPANESE -> ModelPacks.jaPack
            ScriptType.KOREAN -> ModelPacks.koPack
            ScriptType.CHINESE -> ModelPacks.zhPack
            else -> ModelPacks.ocrPack
        }

        fun isReady(script: ScriptType?): Boolean = App.instance.modelStore().isReady(packFor(script))
    }

    object Engines {
        /** Whether the engine ("mlkit", "firefox", ...) can translate the pair now. */
        suspend fun isAvailable(engine: String, source: String, target: String): Boolean =
            App.instance.translationRepository().needsTranslation(engine, source, target)

        /** Loads the current engine for the pair ahead of use. */
        suspend fun prepare(source: String, target: String): Boolean =
            isAvailable(App.instance.settings().getEngine(), source, target)
    }

    companion object {
        private val graph = AppGraph()

        @JvmStatic
        fun get(): AppGraph = graph
    }
}

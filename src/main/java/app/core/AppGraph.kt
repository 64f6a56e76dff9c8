package app.core

import app.cyrarex.App
import app.translate2.ModelPacks
import app.translate2.ScriptType
import app.translate2.TimeSummary

/** The app's parts as the page tuning asks for them: the installed readers and the engines that can translate. */
class AppGraph private constructor() {
    fun readerModels() = ReaderModels

    fun engines() = Engines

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
    }

    companion object {
        private val graph = AppGraph()

        @JvmStatic
        fun get(): AppGraph = graph
    }
}

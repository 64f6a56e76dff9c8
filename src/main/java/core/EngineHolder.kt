package core

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** An engine that can be restarted (worker.TranslationTask kind 2): stopped under its mutex, then loaded again. */
interface EngineHolder {
    val mutex: Mutex
    val job: Job?
    var busy: Boolean

    fun shutdown()

    suspend fun reload()
}

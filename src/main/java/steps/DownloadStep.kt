package steps

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import tasks.JobHolder

/** The body of a JobHolder's job (kind 4): stops the job it replaces, then runs the holder's work. */
class DownloadStep(private val old: Job?, private val store: JobHolder, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        old?.cancelAndJoin()
        store.work()
    }
}

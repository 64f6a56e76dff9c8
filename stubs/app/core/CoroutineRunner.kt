// Stand-in: kotlinx-coroutines-play-services' Task.await under the name the app calls it by.
package app.core

import kotlinx.coroutines.future.await
import tasks.Task

object CoroutineRunner {
    suspend fun <T> await(task: Task<T>): T = task.future.await()
}

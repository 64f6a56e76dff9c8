// Stand-in: kotlinx-coroutines-play-services' Task.await over the stand-in tasks (complete when made).
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

suspend fun <T> Task<T>.await(): T {
    exception?.let { throw it }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

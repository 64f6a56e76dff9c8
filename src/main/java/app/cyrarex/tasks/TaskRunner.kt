package app.cyrarex.tasks

/** A job run as one suspend call (StateContinuation resumes it). */
fun interface TaskRunner {
    suspend fun run(arg: Any?): Any?
}

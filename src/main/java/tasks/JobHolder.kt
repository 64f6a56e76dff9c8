package tasks

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** A job that runs [work] one at a time: a new start (SuspendTask kind 1) waits for the old one to stop first. */
class JobHolder(val work: suspend () -> Unit) {
    val job = AtomicReference<Job?>()
}

package app.translate2

// Kotlin names of the setup-step tracker and of the hidden strings' key.
fun markStepShown(step: SetupStep) = SetupTracker.complete(step)

fun removeStep(step: SetupStep) = SetupTracker.complete(step)

val xorKey: ByteArray get() = AppGlobals.xorKey

/** A user action recorded with the setup steps (the funnel). */
enum class TrackedAction { BUY }

fun track(action: TrackedAction) = SetupTracker.reached(action.name)

/*
 * Coroutine helpers for a translation screen. They probe a translation engine with a language
 * check and a sample text, decode input into Compose state, and feed channel values into an
 * Animatable. They also run mutually exclusive mutations and run a Recomposer while keeping a font
 * scale setting current. runMutation needs every caller that must exclude the others to share one
 * MutationGuard, with its current slot and its mutex.
 */
package app.translate2

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun checkTranslation(
    repository: TranslationRepository,
    input: String,
    target: String,
    scope: CoroutineScope,
) {
    // "auto" becomes "en" before the same-language check, so "auto" with target "en" returns
    // early.
    val source = if (input == "auto") "en" else input
    val engines = repository.engineMap
    // Falls back to "mlkit" when the preferred key has no engine; getValue throws if "mlkit" is
    // absent too.
    val translator = engines[repository.prefs.currentEngineKey()]
        ?: engines.getValue("mlkit")

    // If same language, return immediately
    if (source == target) return

    // Step 1: check the language pair; a failure counts as not ready
    val success = runCatching {
        translator.translate(source, target)
    }.getOrDefault(false)
    if (!success) return

    // Step 2: translate a single sample text, ignoring any failure
    runCatching {
        translator.translateAll(
            source,
            target,
            listOf("Hello"),
        )
    }
}

internal suspend fun decodeInto(
    decoder: Decoder,
    input: MutableState<String>,
    output: MutableState<String?>,
    loading: MutableState<Boolean>,
    message: String,
    listener: (SubscriptionBase) -> Unit,
) {
    val data = input.value
    val result = decoder.decode(data)
    // Cleared before either branch, so once decode returns, loading ends false on success and
    // failure alike.
    loading.value = false
    result.onSuccess { decoded ->
        output.value = message
        markStepShown(SetupStep.KEY)
        listener(decoded)
    }
    // On failure the output shows the exception message, which may be null.
    result.exceptionOrNull()?.let { error ->
        output.value = error.message
    }
}

internal suspend fun <T> launchTasks(
    items: ReceiveChannel<T>,
    scope: CoroutineScope,
    animatable: Animatable<T, *>,
    target: MutableState<AnimationSpec<T>>,
    holder: MutableState<((T) -> Unit)?>,
) {
    for (txt in items) {
        // Jump to the newest queued value if one is already waiting
        val latest = items.tryReceive().getOrNull() ?: txt
        // Each value gets its own coroutine; a newer animateTo cancels any running animation on
        // the same Animatable.
        scope.launch {
            if (latest != animatable.targetValue) {
                animatable.animateTo(latest, target.value)
                holder.value?.invoke(animatable.value)
            }
        }
    }
}

internal suspend fun <R> runMutation(
    scope: CoroutineScope,
    owner: MutationGuard,
    listener: suspend () -> R,
): R {
    // Wraps the caller's Job so a later mutation can cancel this one; the !! throws when the scope
    // has no Job.
    val mutation = ActiveMutation(scope.coroutineContext[Job]!!)
    takeOver@ while (true) {
        val previous = owner.current.get()
        // All mutations share one priority, so a running one never blocks this one
        if (previous != null && 1 - 1 < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        do {
            // Only the caller whose compare-and-set wins cancels the displaced mutation; if
            // another caller swapped in first, the outer loop rereads the slot.
            if (owner.current.compareAndSet(previous, mutation)) {
                previous?.job?.cancel(InterruptedMutationException(1, "Mutation interrupted"))
                break@takeOver
            }
        } while (owner.current.get() === previous)
    }
    // The mutex makes this body wait until the cancelled previous body has left its block.
    return owner.mutex.withLock {
        try {
            listener()
        } finally {
            // Clears the slot only while this mutation still holds it, so a newer mutation stays
            // registered.
            while (!owner.current.compareAndSet(mutation, null) && owner.current.get() === mutation) {
            }
        }
    }
}

internal suspend fun attachWebView(
    scope: CoroutineScope,
    holder: ScaleSetting?,
    task: Recomposer,
    owner: LifecycleOwner,
    observer: LifecycleObserver,
    view: View,
) {
    var scaleJob: Job? = null
    try {
        scaleJob = holder?.let { setting ->
            val scaleFlow = ComposeViewUtils.fontScale(view.context.applicationContext)
            // Set before collecting so the first recomposition already sees the current scale.
            setting.scaleState.floatValue = scaleFlow.value
            // Keep the setting in sync with later changes of the system value
            scope.launch {
                scaleFlow.collect { scale -> setting.scaleState.floatValue = scale }
            }
        }
        // Suspends for the recomposer's whole run; the finally block then stops the collector and
        // removes the observer.
        task.runRecomposeAndApplyChanges()
    } finally {
        scaleJob?.cancel()
        owner.lifecycle.removeObserver(observer)
    }
}

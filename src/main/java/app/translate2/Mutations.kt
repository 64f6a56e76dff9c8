package app.translate2

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.SnapshotState
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

/** One running mutation of a [MutationGuard]: the job that a newer mutation cancels. */
class ActiveMutation(val job: Job)

/** Compose's MutatorMutex: one mutation at a time, a newer one takes over from the running one (runMutation). */
class MutationGuard {
    val current = AtomicReference<ActiveMutation?>(null)
    val mutex = Mutex()
}

/** The cancellation of a mutation that another one took over from. */
class InterruptedMutationException(val kind: Int, message: String) : CancellationException(message)

/** Compose's MotionDurationScale of a window recomposer: the system's animation scale, kept as state. */
class ScaleSetting {
    val scaleState = FloatState(1f)

    class FloatState(initial: Float) {
        private val state = SnapshotState<Float>(initial, null)

        var floatValue: Float
            get() = state.value
            set(value) {
                state.value = value
            }
    }
}

object ComposeViewUtils {
    private val flows = HashMap<Context, StateFlow<Float>>()

    /** The system's animator duration scale for [context] (an application context), following later changes. */
    fun fontScale(context: Context): StateFlow<Float> = synchronized(flows) {
        flows.getOrPut(context) {
            val resolver = context.contentResolver
            val read = { Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) }
            val flow = MutableStateFlow(read())
            val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                    flow.value = read()
                }
            }
            resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false, observer)
            flow
        }
    }
}

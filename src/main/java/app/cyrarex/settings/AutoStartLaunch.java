/*
 * Launches a one-time background job when auto-start is requested and the enabled state is false.
 * startedState is the guard: it is set to true before the job is launched, so further runs do
 * nothing while it stays true. The launched Style job is handed the app, the progress state and
 * the same started state. As with other suspend lambdas here, create copies the captured values
 * and invoke runs the copy at once without suspending.
 */
package app.cyrarex.settings;

import app.core.ResultUtils;
import app.cyrarex.App;
import f7.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import l7.SuspendLambda;
import m0.ObservableState;
import kotlinx.coroutines.CoroutineScope;
import ta.Coroutines;
import u7.Function2;
import ya.AppScope;

public final class AutoStartLaunch extends SuspendLambda implements u7.n_2 {

    public final boolean autoStart;

    public final ObservableState enabledState;

    public final AppScope scope;

    public final ObservableState startedState;

    public final App app;

    public final ObservableState progressState;

    public AutoStartLaunch(boolean autoStart, ObservableState enabledState, AppScope scope, ObservableState startedState, App app, ObservableState progressState, Continuation completion) {
        super(2, completion);
        this.autoStart = autoStart;
        this.enabledState = enabledState;
        this.scope = scope;
        this.startedState = startedState;
        this.app = app;
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AutoStartLaunch task = new AutoStartLaunch(this.autoStart, this.enabledState, this.scope, this.startedState, this.app, this.progressState, completion);
        return task;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((AutoStartLaunch) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED_SENTINEL = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        // Both states must hold a Boolean; a null value would throw when it is unboxed.
        if (this.autoStart && !((Boolean) this.enabledState.getValue()).booleanValue()) {
            ObservableState startedFlag = this.startedState;
            if (!((Boolean) startedFlag.getValue()).booleanValue()) {
                // The flag is flipped before launch, so a second run that starts before the job
                // does cannot launch a duplicate.
                startedFlag.setValue(Boolean.TRUE);
                // The job is launched in scope rather than in this coroutine, so its lifetime
                // follows that scope.
                Coroutines.launch$default(this.scope, null,
                        new Style(this.app, this.progressState, this.startedState, null, 1), 3);
            }
        }
        return Unit.INSTANCE;
    }
}

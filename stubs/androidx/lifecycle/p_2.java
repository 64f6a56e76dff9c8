// Stand-in: an R8-merged suspend-lambda class under its R8 name. Kind 0 is LifecycleCoroutineScopeImpl.register's
// block (launched on Main.immediate): observe the lifecycle if it is at least INITIALIZED, else cancel the scope.
// Kind 7 keeps a progress value in a progress.ProgressRef; kind 14 counts a records.RecordStore.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobKt;

public final class p_2 extends l7.i_2 implements u7.n_2 {
    private final Object arg;
    private final int kind;
    private Object value;

    public p_2(Object arg, j7.c_2 completion, int kind) {
        super(2, completion);
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public j7.c_2 create(Object value, j7.c_2 completion) {
        p_2 lambda = new p_2(arg, completion, kind);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((p_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 7) {
            // CyraRexTask kind 4's progress: the last translated segment.
            ((progress.ProgressRef) arg).value = value;
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 14) {
            return ((records.RecordStore) arg).count();
        }
        if (kind != 0) {
            throw new UnsupportedOperationException("androidx.lifecycle.p_2 kind " + kind);
        }
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) arg;
        Lifecycle lifecycle = scope.getLifecycle();
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(scope);
        } else {
            JobKt.cancel(getContext(), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.translate2;

import app.cyrarex.App;
import app.cyrarex.settings.StatusRefresherKt;

/** The cloud switch's effect: re-checks the cloud status when cloud translation is on, showing "checking" meanwhile. */
public final class CloudStatusCheck extends l7.i_2 implements u7.n_2 {
    public Object scope;
    public int label;
    public final m0.z0_2 enabled;
    public final ya.c_2 appScope;
    public final m0.z0_2 checking;
    public final App app;
    public final m0.z0_2 status;

    public CloudStatusCheck(m0.z0_2 enabled, ya.c_2 appScope, m0.z0_2 checking, App app, m0.z0_2 status, j7.c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.appScope = appScope;
        this.checking = checking;
        this.app = app;
        this.status = status;
    }

    @Override
    public final j7.c_2 create(Object scope, j7.c_2 continuation) {
        CloudStatusCheck task = new CloudStatusCheck(enabled, appScope, checking, app, status, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CloudStatusCheck) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            checking.setValue(enabled.getValue());
            label = 1;
            Object done = StatusRefresherKt.refreshStatus(app, enabled, status, this);
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        checking.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}

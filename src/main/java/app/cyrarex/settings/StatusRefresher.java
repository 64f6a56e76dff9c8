package app.cyrarex.settings;

import app.cyrarex.App;

/** The home screen's effect: refreshes the cloud status (refreshStatus in StatusRefresher.kt). */
public final class StatusRefresher extends l7.i_2 implements u7.n_2 {
    public Object scope;
    public int label;
    public final App app;
    public final m0.z0_2 enabled;
    public final m0.z0_2 status;

    public StatusRefresher(App app, m0.z0_2 enabled, m0.z0_2 status, j7.c_2 continuation) {
        super(2, continuation);
        this.app = app;
        this.enabled = enabled;
        this.status = status;
    }

    @Override
    public final j7.c_2 create(Object scope, j7.c_2 continuation) {
        StatusRefresher task = new StatusRefresher(app, enabled, status, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusRefresher) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            return StatusRefresherKt.refreshStatus(app, enabled, status, this);
        }
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}

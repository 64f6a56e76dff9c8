package app.cyrarex.settings;

import app.cyrarex.App;
import glossary.AppHolder;

/** LaunchOnceAction's coroutine: asks the licence server again (activate in ActivationTask.kt). */
public final class ActivationTask extends l7.i_2 implements u7.n_2 {
    public int label;
    public final App app;
    public final m0.z0_2 running;
    public final boolean recheck;
    public final m0.z0_2 license;
    public final AppHolder settings;
    public final m0.z0_2 phoneOnly;
    public final String pending;
    public final m0.z0_2 error;
    public final m0.z0_2 ok;

    public ActivationTask(App app, m0.z0_2 running, boolean recheck, m0.z0_2 license, AppHolder settings,
            m0.z0_2 phoneOnly, String pending, m0.z0_2 error, m0.z0_2 ok, j7.c_2 continuation) {
        super(2, continuation);
        this.app = app;
        this.running = running;
        this.recheck = recheck;
        this.license = license;
        this.settings = settings;
        this.phoneOnly = phoneOnly;
        this.pending = pending;
        this.error = error;
        this.ok = ok;
    }

    @Override
    public final j7.c_2 create(Object scope, j7.c_2 continuation) {
        return new ActivationTask(app, running, recheck, license, settings, phoneOnly, pending, error, ok, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivationTask) create(scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            return ActivationTaskKt.activate(app, running, recheck, license, settings, phoneOnly, pending, error, ok,
                    this);
        }
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}

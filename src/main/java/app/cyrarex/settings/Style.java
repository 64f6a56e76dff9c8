package app.cyrarex.settings;

import app.cyrarex.App;

// The cloud status check run from the welcome (its first check and "Retry"): recheckQuota in ScreenTasks.kt; kinds 0
// and 1 are the same.
public final class Style implements u7.n_2 {
    public final int kind;
    public final App app;
    public final m0.z0_2 status;
    public final m0.z0_2 running;

    public Style(App app, Object status, Object running, Object continuation, int kind) {
        this.kind = kind;
        this.app = app;
        this.status = (m0.z0_2) status;
        this.running = (m0.z0_2) running;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ScreenTasksKt.recheckQuota(app, (androidx.compose.runtime.MutableState) status,
                (androidx.compose.runtime.MutableState) running, (kotlin.coroutines.Continuation) continuation);
    }
}

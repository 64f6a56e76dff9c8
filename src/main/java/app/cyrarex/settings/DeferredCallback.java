package app.cyrarex.settings;

import app.cyrarex.App;

// Work after a model change, run in the screen's scope: kind 2 (another AI model chosen) unloads the loaded AI model,
// so that the next translation loads the chosen one; kind 0 (after the comic model was stopped) has nothing left to do.
public final class DeferredCallback implements u7.n_2 {
    public final int kind;
    public final App app;

    public DeferredCallback(App app, Object continuation, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (kind == 2) {
            return app.aiEngine().unload((kotlin.coroutines.Continuation) continuation);
        }
        return f7.t_2.a;
    }
}

/*
 * Starts a translation job when executed. It first marks the busy state true, then launches a
 * TranslationCoroutine in the stored scope, carrying the inputs and the busy, progress, result and
 * error states. The action returns Unit.INSTANCE right after the launch call.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.translate2.Intensity;
import app.translate2.TranslationCoroutine;
import glossary.AppHolder;
import m0.ComposeStateHolder;
import m0.ObservableState;
import u7.Action;
import ya.AppScope;
import ta.Coroutines;
import f7.Unit;

public final class StartTranslationAction implements u7.a_2 {
    public final AppScope scope;
    public final ObservableState busyState;
    public final AppHolder settings;
    public final String url;
    public final Intensity repository;
    public final App app;
    public final ComposeStateHolder progressState;
    public final ObservableState resultState;
    public final ObservableState errorState;

    public StartTranslationAction(
            App app,
            Intensity repository,
            AppHolder settings,
            String url,
            ObservableState busyState,
            ObservableState resultState,
            ObservableState errorState,
            ComposeStateHolder progressState,
            AppScope scope) {
        this.scope = scope;
        this.busyState = busyState;
        this.settings = settings;
        this.url = url;
        this.repository = repository;
        this.app = app;
        this.progressState = progressState;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public Object execute() {
        ObservableState observableState = this.busyState;
        Boolean bool = Boolean.TRUE;
        // Busy is set before the launch call, so it already reads true before any coroutine code
        // runs.
        observableState.setValue(bool);
        // The argument order differs from the constructor's. Here settings and url come before
        // repository and app, and progress comes before result and error, so check the order when
        // adding parameters.
        TranslationCoroutine coroutine = new TranslationCoroutine(
                this.settings,
                this.url,
                this.repository,
                this.app,
                this.busyState,
                this.progressState,
                this.resultState,
                this.errorState,
                null);
        Coroutines.launch(this.scope, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}

package app.cyrarex.settings;

import app.cyrarex.App;
import app.translate2.Intensity;
import glossary.AppHolder;

// The background model's "Measure": StartTranslationAction under the name NeuralModelPanel gives it (TranslationCoroutine
// kind 2, the benchmark; a model that cannot run turns the cleanup off with the unavailable text).
public final class NeuralMeasureAction implements u7.a_2 {
    public final StartTranslationAction action;

    public NeuralMeasureAction(App app, Intensity intensity, AppHolder settings, String unavailable, Object measuring,
            Object message, Object enabled, Object measuredMs, Object scope) {
        this.action = new StartTranslationAction(app, intensity, settings, unavailable, (m0.ObservableState) measuring,
                (m0.ObservableState) message, (m0.ObservableState) enabled, (m0.ComposeStateHolder) measuredMs,
                (ya.AppScope) scope);
    }

    @Override
    public final Object g() {
        return action.g();
    }
}

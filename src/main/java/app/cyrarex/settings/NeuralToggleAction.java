package app.cyrarex.settings;

import app.cyrarex.App;
import app.translate2.Intensity;
import glossary.AppHolder;

// The background model's switch: writes "neuralBg"; switched on and not measured yet, it measures first.
public final class NeuralToggleAction implements u7.k_2 {
    public final NeuralMeasureAction measure;

    public NeuralToggleAction(App app, Intensity intensity, AppHolder settings, String unavailable, Object enabled,
            Object measuring, Object message, Object measuredMs, Object scope) {
        this.measure = new NeuralMeasureAction(app, intensity, settings, unavailable, measuring, message, enabled,
                measuredMs, scope);
    }

    @Override
    public final Object F(Object value) {
        boolean on = (Boolean) value;
        StartTranslationAction action = measure.action;
        action.errorState.setValue(on);
        action.settings.setFlag("neuralBg", action.settings.neuralBgState(), on);
        if (on && action.progressState.h() == 0 && !(Boolean) action.busyState.getValue()) {
            measure.g();
        }
        return f7.t_2.a;
    }
}

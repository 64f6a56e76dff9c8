package app.cyrarex.settings;

import app.cyrarex.App;
import app.translate2.Intensity;
import glossary.AppHolder;

// The background model's switch: writes "neuralBg"; switched on and not measured yet, it measures first.
public final class NeuralToggleAction implements u7.k_2 {
    public final NeuralMeasureAction measure;

    public NeuralToggleAction(App app, Intensity intensity, AppHolder settings, String modelId, Object enabled,
            Object message, Object measuring, Object measuredMs, Object scope) {
        this.measure = new NeuralMeasureAction(app, intensity, settings, modelId, enabled, message, measuring,
                measuredMs, scope);
    }

    @Override
    public final Object F(Object value) {
        boolean on = (Boolean) value;
        measure.enabled.setValue(on);
        measure.settings.setFlag("neuralBg", measure.settings.neuralBgState(), on);
        if (on && measure.measuredMs.h() == 0 && !(Boolean) measure.measuring.getValue()) {
            measure.g();
        }
        return f7.t_2.a;
    }
}

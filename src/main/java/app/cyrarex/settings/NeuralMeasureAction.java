package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;
import app.translate2.Intensity;
import glossary.AppHolder;

// The background model's "Measure": times one fragment (measureBackgroundNet in ScreenTasks.kt).
public final class NeuralMeasureAction implements u7.a_2 {
    public final App app;
    public final Intensity intensity;
    public final AppHolder settings;
    public final String modelId;
    public final m0.z0_2 enabled;
    public final m0.z0_2 message;
    public final m0.z0_2 measuring;
    public final m0.d1_2 measuredMs;
    public final ya.c_2 scope;

    public NeuralMeasureAction(App app, Intensity intensity, AppHolder settings, String modelId, Object enabled,
            Object message, Object measuring, Object measuredMs, Object scope) {
        this.app = app;
        this.intensity = intensity;
        this.settings = settings;
        this.modelId = modelId;
        this.enabled = (m0.z0_2) enabled;
        this.message = (m0.z0_2) message;
        this.measuring = (m0.z0_2) measuring;
        this.measuredMs = (m0.d1_2) measuredMs;
        this.scope = (ya.c_2) scope;
    }

    @Override
    public final Object g() {
        return ScreenTasksKt.measureBackgroundNet(scope, app, settings, (androidx.compose.runtime.MutableState) measuring,
                (androidx.compose.runtime.MutableIntState) measuredMs, (androidx.compose.runtime.MutableState) message,
                (androidx.compose.runtime.MutableState) enabled, app.getString(R.string.err_engine_unavailable));
    }
}

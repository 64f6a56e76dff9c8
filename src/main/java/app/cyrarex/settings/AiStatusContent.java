/*
 * Draws one switch row for the AI translation setting. It picks a model label from the config's
 * parent, fills the ready-status string with that label, and passes both, along with requestId and
 * the current enabled value, to SettingsComponents.switchRow. The row's callback is kept by the
 * composer and rebuilt only when fontSize is reported changed.
 */
package app.cyrarex.settings;

import app.cyrarex.R;

import app.translate2.ModelCatalog;
import app.translate2.TextOption;
import app.translate2.TimeSummary;

import glossary.AppHolder;

public final class AiStatusContent implements u7.n_2 {
    public final TextOption config;
    public final long requestId;
    public final AppHolder fontSize;
    public final m0.z0_2 enabled;

    public AiStatusContent(TextOption config, long requestId, AppHolder fontSize, m0.z0_2 enabled) {
        this.config = config;
        this.requestId = requestId;
        this.fontSize = fontSize;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m0.q_2 composer = (m0.q_2) obj;
        // When the low two bits of the second argument equal 2 and composer.x() is true, only
        // composer.L() runs and no row is drawn on this pass.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            TimeSummary timeSummary = this.config.parent;
            // The precise label is used when v7.j_2.a returns true for the parent's name and
            // ModelCatalog.e4bPack.name. A null parent passes null, and otherwise the light label
            // is used.
            String modelName = h5.a_2.b(v7.j_2.a(timeSummary != null ? timeSummary.name : null, ModelCatalog.e4bPack.name) ? R.string.ai_model_precise : R.string.ai_model_light, composer);
            String aiStatus = h5.a_2.c(R.string.ai_status_ready, new Object[]{modelName}, composer);
            String label = h5.a_2.b(R.string.ai_translate, composer);
            long requestId = this.requestId;
            AppHolder appHolder = this.fontSize;
            boolean changed = composer.h(appHolder);
            m0.z0_2 observableState = this.enabled;
            Object cached = composer.G();
            // Only the fontSize check forces a rebuild, so a callback cached earlier keeps the
            // enabled state it captured.
            if (changed || cached == m0.l_2.a) {
                ScreenCallbackLambda callback = new ScreenCallbackLambda(appHolder, observableState, 11);
                composer.a0(callback);
                cached = callback;
            }
            SettingsComponents.switchRow(label, aiStatus, ((Boolean) observableState.getValue()).booleanValue(), false, requestId, (u7.k_2) cached, composer, 0, 8);
        }
        return f7.t_2.a;
    }
}

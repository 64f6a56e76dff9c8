package app.cyrarex.settings;

import android.content.Context;
import app.cyrarex.App;
import app.cyrarex.R;

// A row of the downloads and languages lists: ModelDownloadContent (3: the background model, with its cleanup's
// GroupContent; 2: a language).
public final class WeakItemLambda implements u7.n_2 {
    public final ModelDownloadContent row;

    public WeakItemLambda(m0.d1_2 version, App app, m0.z0_2 progress, c.i_2 picker, ya.c_2 scope, String failed,
            Context context, m0.z0_2 error) {
        this.row = new ModelDownloadContent(version, app, progress, picker, scope, failed, context, error);
    }

    public WeakItemLambda(String language, m0.z0_2 pending, ya.c_2 scope, App app, Context context, String failed,
            m0.z0_2 installed, m0.d1_2 version, int kind) {
        this.row = new ModelDownloadContent(language, pending, scope, app, context, failed, installed, version, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object shown = this.row.invoke(composer, changed);
        if (this.row.branch == 3) {
            // Beside the background model: its cleanup switch and measured speed (GroupContent).
            m0.q_2 c = (m0.q_2) composer;
            App app = this.row.app;
            glossary.AppHolder s = app.settings();
            boolean downloaded = app.getModelStore().file.exists();
            androidx.compose.runtime.SnapshotState on = SettingsComponents.state(c, () -> false);
            if (c.changed(downloaded)) { // the switch reads "neuralBg" again once the model comes or goes
                on.setValue(s.prefs.getBoolean("neuralBg", s.neuralBgState()));
            }
            // A model that can't run here (measured 0) says so.
            SettingsComponents.settingsGroup(new GroupContent(downloaded, s, this.row.service, app,
                    app.getString(R.string.engine_precise_unavailable), app.getTier(), on,
                    SettingsComponents.intState(c, () -> s.prefs.getInt("neuralBgMs", 0)), SettingsComponents.state(c, () -> false),
                    SettingsComponents.state(c, () -> null)), c, 0);
        }
        return shown;
    }
}

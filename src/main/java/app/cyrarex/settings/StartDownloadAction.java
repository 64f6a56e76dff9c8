package app.cyrarex.settings;

import app.cyrarex.App;
import app.translate2.TimeSummary;

// Download (or resume) of a model pack: TaskRunner kind 1.
public final class StartDownloadAction implements u7.a_2 {
    public final TaskRunner action;

    public StartDownloadAction(TimeSummary pack, Object scope, m0.z0_2 error, m0.z0_2 progress, App app,
            m0.d1_2 version, String failed) {
        this.action = new TaskRunner(pack, (ta.t_2) scope, error, progress, app, version, failed);
    }

    @Override
    public final Object g() {
        return this.action.g();
    }
}

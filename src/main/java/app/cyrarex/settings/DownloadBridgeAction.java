package app.cyrarex.settings;

import app.cyrarex.App;

// Downloads the target language's pack that AI translation goes through (downloadBridge in ScreenTasks.kt).
public final class DownloadBridgeAction implements u7.a_2 {
    public final ya.c_2 scope;
    public final m0.z0_2 progress;
    public final App app;
    public final m0.z0_2 target;
    public final m0.d1_2 version;

    public DownloadBridgeAction(ya.c_2 scope, m0.z0_2 progress, App app, m0.z0_2 target, m0.d1_2 version) {
        this.scope = scope;
        this.progress = progress;
        this.app = app;
        this.target = target;
        this.version = version;
    }

    @Override
    public final Object g() {
        return ScreenTasksKt.downloadBridge(scope, app, (String) target.getValue(),
                (androidx.compose.runtime.MutableState) progress, (androidx.compose.runtime.MutableIntState) version);
    }
}

package app.cyrarex.settings;

import androidx.compose.runtime.DisposableEffectResult;
import app.translate2.PrefsListenerRelease;

// What a DisposableEffect hands back: PracticeNavAction (kinds 0, 1: the same) under the name SettingToggleHandler
// gives it; leaving the composition runs the release.
public final class LifecycleAction implements DisposableEffectResult {
    public final PracticeNavAction action;

    public LifecycleAction(PrefsListenerRelease release, int kind) {
        this.action = new PracticeNavAction(release.task, kind);
    }

    @Override
    public final void dispose() {
        action.dispose();
    }
}

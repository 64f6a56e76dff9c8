package app.translate2;

import glossary.AppHolder;

// Unregisters a preferences listener: LambdaTask (kind 1, from the settings store's preferences) under the name
// SettingToggleHandler gives it.
public final class PrefsListenerRelease implements u7.a_2 {
    public final LambdaTask task;

    public PrefsListenerRelease(AppHolder settings, int kind, Object listener) {
        this.task = new LambdaTask(settings, kind, listener);
    }

    @Override
    public final Object g() {
        return task.g();
    }
}

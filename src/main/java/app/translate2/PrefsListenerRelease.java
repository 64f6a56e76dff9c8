package app.translate2;

import android.content.SharedPreferences;
import glossary.AppHolder;

// Unregisters a preferences listener (kind 1: from the settings store's preferences).
public final class PrefsListenerRelease implements u7.a_2 {
    public final int kind;
    public final AppHolder settings;
    public final Object listener;

    public PrefsListenerRelease(AppHolder settings, int kind, Object listener) {
        this.kind = kind;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public final Object g() {
        this.settings.prefs.unregisterOnSharedPreferenceChangeListener(
                (SharedPreferences.OnSharedPreferenceChangeListener) this.listener);
        return f7.t_2.a;
    }
}

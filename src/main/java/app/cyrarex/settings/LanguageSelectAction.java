/*
 * Runs when a preset option is chosen: a disabled option only shows a short toast, while an
 * enabled one that differs from the current choice becomes the active profile. Choosing "manga"
 * also forces the source language to "auto" in both prefs and state, and a running
 * TranslateService is told about the change through a start intent with the "app.cyrarex.PROFILE"
 * action.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.cyrarex.R;
import app.cyrarex.overlay.TranslateService;
import app.translate2.Preset;
import glossary.AppHolder;

import app.core.mb;

public final class LanguageSelectAction implements u7.a_2 {
    public final boolean enabled;
    public final Context context;
    public final Preset option;
    public final AppHolder profileHolder;
    public final m0.z0_2 selectedLanguage;
    public final m0.z0_2 sourceLanguage;

    public LanguageSelectAction(boolean enabled, 
        Context context,
        Preset option,
        AppHolder profileHolder,
        m0.z0_2 selectedLanguage,
        m0.z0_2 sourceLanguage) {
        this.enabled = enabled;
        this.context = context;
        this.option = option;
        this.profileHolder = profileHolder;
        this.selectedLanguage = selectedLanguage;
        this.sourceLanguage = sourceLanguage;
    }

    @Override
    public final Object g() {
        boolean z = this.enabled;
        Context context = this.context;
        if (!z) {
            Toast.makeText(context, R.string.mode_in_development, 0).show();
        } else {
            String str = this.option.id;
            m0.z0_2 observableState = this.selectedLanguage;
            // Re-selecting the id already held in selectedLanguage does nothing; a null held value
            // never equals the id, so it counts as a change.
            if (!str.equals((String) observableState.getValue())) {
                AppHolder appHolder = this.profileHolder;
                appHolder.setProfile(str);
                // The pref and the sourceLanguage state are both written so they agree; nothing is
                // written when the source is already "auto".
                if (str.equals("manga") && !appHolder.getSourceLang().equals("auto")) {
                    appHolder.prefs.edit().putString("sourceLang", "auto").apply();
                    this.sourceLanguage.setValue("auto");
                }
                observableState.setValue(str);
                v7.j_2.e("context", context);
                // The service is only started while isRunning holds true; a Throwable from
                // startService goes to mb.a instead of escaping g.
                if (((Boolean) TranslateService.isRunning.getValue()).booleanValue()) {
                    Context serviceContext = context;
                    try {
                        serviceContext.startService(new Intent(serviceContext, TranslateService.class).setAction("app.cyrarex.PROFILE"));
                    } catch (Throwable th) {
                        mb.a(th);
                    }
                }
            }
        }
        return f7.t_2.a;
    }
}

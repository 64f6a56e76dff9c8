/*
 * Acts on its argument in one of two ways, chosen by mode. Mode 0 fills a ContentGroup with three
 * SettingsRowComposable rows of kinds 8, 9 and 10, one for each held state. Any other mode takes a
 * language code and saves it as targetLang. It then sets the busy state to false, records
 * setupDone and marks SetupStep.SETUP_LANG as shown.
 */
package app.cyrarex.settings;

import android.content.SharedPreferences;

import app.translate2.SetupStep;
import app.translate2.TextUtils2;
import glossary.AppHolder;

public final class SetupStepAction implements u7.k_2 {
    public final int mode;
    public final m0.z0_2 $busyState;
    public final m0.z0_2 $setupDoneState;
    public final AppHolder $prefs;
    public final m0.z0_2 $targetLangState;

    public SetupStepAction(AppHolder appHolder, m0.z0_2 targetLangState, m0.z0_2 busyState, m0.z0_2 setupDoneState, int mode) {
        this.mode = mode;
        this.$prefs = appHolder;
        this.$targetLangState = targetLangState;
        this.$busyState = busyState;
        this.$setupDoneState = setupDoneState;
    }

    @Override
    public final Object F(Object arg) {
        switch (this.mode) {
            case 0:
                ContentGroup collapsibleGroup$Group = (ContentGroup)arg;
                v7.j_2.e("$this$Group", collapsibleGroup$Group);
                SettingsRowComposable row1 = new SettingsRowComposable(this.$prefs, this.$targetLangState, 8);
                collapsibleGroup$Group.addItem(new u0.a_2(1694906541, true, row1));
                SettingsRowComposable row2 = new SettingsRowComposable(this.$prefs, this.$busyState, 9);
                collapsibleGroup$Group.addItem(new u0.a_2(-705125148, true, row2));
                SettingsRowComposable row3 = new SettingsRowComposable(this.$prefs, this.$setupDoneState, 10);
                collapsibleGroup$Group.addItem(new u0.a_2(579937381, true, row3));
                return f7.t_2.a;
            default:
                String code = (String)arg;
                v7.j_2.e("code", code);
                this.$prefs.getClass();
                SharedPreferences prefs = this.$prefs.preferences;
                // Each preference gets its own edit and apply, and its state is set right after
                // it. apply changes the in-memory preferences at once and writes to disk in the
                // background.
                prefs.edit().putString("targetLang", code).apply();
                this.$targetLangState.setValue(code);
                this.$busyState.setValue(Boolean.FALSE);
                prefs.edit().putBoolean("setupDone", true).apply();
                this.$setupDoneState.setValue(Boolean.TRUE);
                TextUtils2.markStepShown(SetupStep.SETUP_LANG);

                return f7.t_2.a;
        }
    }
}

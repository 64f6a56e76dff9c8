/*
 * Performs one setup or settings click, chosen by kind, that writes a preference and its matching
 * state together. Kinds cover applying a merge profile, turning "cloudTranslate" on or off, saving
 * a toggle as true or false, and finishing setup.
 */
package app.cyrarex.settings;

import android.content.SharedPreferences;

import app.translate2.MergeProfile;
import app.translate2.SetupStep;
import app.translate2.TextUtils2;
import glossary.AppHolder;
import util.StringFormatter;

public final class SetupStepAction2 implements u7.a_2 {
    public final int kind;
    public final AppHolder prefsHolder;
    public final m0.z0_2 stateHolder;

    public SetupStepAction2(AppHolder appHolder, m0.z0_2 state, int i) {
        this.kind = i;
        this.prefsHolder = appHolder;
        this.stateHolder = state;
    }

    @Override
    public final Object g() {
        SharedPreferences prefs;
        switch (this.kind) {
            case 0:
                // Kind 0 applies a MergeProfile built from 15 through
                // MergeSettingsScreen.applyMergeSettings with the same holder and state.
                MergeProfile mergeProfile = new MergeProfile(15);
                MergeSettingsScreen.applyMergeSettings(this.prefsHolder, this.stateHolder, mergeProfile);
                break;
            case 1:
                // Kinds 1 and 2 set the state first and then the "cloudTranslate" pref, to TRUE
                // and true or FALSE and false.
                Boolean enabled = Boolean.TRUE;
                m0.z0_2 state = this.stateHolder;
                state.setValue(enabled);
                AppHolder appHolder = this.prefsHolder;
                prefs = appHolder.prefs;
                StringFormatter.putBoolean(prefs, "cloudTranslate", true);
                break;
            case 2:
                Boolean disabled = Boolean.FALSE;
                m0.z0_2 disabledState = this.stateHolder;
                disabledState.setValue(disabled);
                AppHolder disabledHolder = this.prefsHolder;
                prefs = disabledHolder.prefs;
                StringFormatter.putBoolean(prefs, "cloudTranslate", false);
                break;
            case 3:
                SettingsComponents.saveToggle(this.prefsHolder, this.stateHolder, true);
                break;
            case 4:
                SettingsComponents.saveToggle(this.prefsHolder, this.stateHolder, false);
                break;
            // Kind 5 does exactly what kind 3 does.
            case 5:
                SettingsComponents.saveToggle(this.prefsHolder, this.stateHolder, true);
                break;
            default:
                // Any kind above 5 or below 0 finishes setup: the "setupDone" pref first, then the
                // state, then SETUP_LANG marked as shown.
                StringFormatter.putBoolean(this.prefsHolder.prefs, "setupDone", true);
                Boolean done = Boolean.TRUE;
                m0.z0_2 doneState = this.stateHolder;
                doneState.setValue(done);
                TextUtils2.markStepShown(SetupStep.SETUP_LANG);
                break;
        }
        return f7.t_2.a;
    }

}

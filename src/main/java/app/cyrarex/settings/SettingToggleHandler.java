/*
 * Maps each settings-row callback to one store. The kind chosen at construction picks a case in F.
 * Most cases copy the incoming Boolean into state and then persist it under a fixed preference
 * key, either directly through StringFormatter.putBoolean or through AppHolder.setFlag with that
 * flag's default. Other kinds rebuild a MergeProfile from a slider or switch and hand it to
 * MergeSettingsRows.applyMergeSettings. Others register a preference listener and return a
 * LifecycleAction that releases it, or fill a ContentGroup with SettingsRowComposable rows.
 */
package app.cyrarex.settings;

import app.translate2.MergeProfile;
import app.translate2.PrefsListenerRelease;

import glossary.AppHolder;
import glossary.ProfileChangeListener;
import util.StringFormatter;

// Handles value changes of the settings rows; kind selects the setting.
public final class SettingToggleHandler implements u7.k_2 {
    /**
     * Selects the switch case in F on every call; both constructors store it exactly as given.
     */
    public final int kind;

    public final AppHolder settings;
    /**
     * Its meaning depends on kind: a Boolean state for the toggles, a MergeProfile state for kinds
     * 13 to 16, and the state passed on to rows or callbacks for 12 and 17 to 19.
     */
    public final m0.z0_2 state;

    public SettingToggleHandler(final AppHolder settings, final m0.z0_2 state, final int kind) {
        this.kind = kind;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object F(final Object p) {
        // Most boolean cases unbox p before touching state, so a null or non-Boolean argument
        // throws with nothing changed. Cases 5, 20, 23 and 26 call setValue first and only then
        // cast, so for them state already holds p when the cast fails.
        switch (this.kind) {
            case 0: {
                final boolean b = (boolean) p;
                this.state.setValue(p);
                final AppHolder settings = this.settings;
                final String s = "pageTurnTranslate";
                StringFormatter.putBoolean(settings.prefs, s, b);
                return f7.t_2.a;
            }
            case 1: {
                final boolean b3 = (boolean) p;
                this.state.setValue(p);
                StringFormatter.putBoolean(this.settings.prefs, "skipCutBlocks", b3);
                return f7.t_2.a;
            }
            case 2: {
                final boolean b4 = (boolean) p;
                this.state.setValue(p);
                final AppHolder settings2 = this.settings;
                // setFlag receives the key, the setting's own default from hybridTextDefault, and
                // the new value; cases 3, 6, 21, 22, 27 and the default case follow the same
                // pattern with their own key and default method.
                settings2.setFlag("hybridText", settings2.hybridTextDefault(), b4);
                return f7.t_2.a;
            }
            case 3: {
                final boolean b5 = (boolean) p;
                this.state.setValue(p);
                final AppHolder settings3 = this.settings;
                settings3.setFlag("blockMode", settings3.blockModeDefault(), b5);
                return f7.t_2.a;
            }
            case 4: {
                final boolean b6 = (boolean) p;
                this.state.setValue(p);
                final AppHolder settings = this.settings;
                // Example: true gives 2 and false gives 0. That number passes through b8.f0_2.d
                // with bounds 0 and 2 and is stored as an int under blockRead, not as a boolean.
                final int blockRead = b6 ? 2 : 0;
                settings.prefs.edit().putInt("blockRead", b8.f0_2.d(blockRead, 0, 2)).apply();
                return f7.t_2.a;
            }
            case 5: {
                this.state.setValue(p);
                final AppHolder settings4 = this.settings;
                final boolean b7 = (boolean) p;
                final String s2 = "mangaThorough";
                StringFormatter.putBoolean(settings4.prefs, s2, b7);
                return f7.t_2.a;
            }
            case 6: {
                final boolean b8 = (boolean) p;
                this.state.setValue(p);
                final AppHolder settings5 = this.settings;
                settings5.setFlag("oneAppCapture", settings5.oneAppCaptureDefault(), b8);
                return f7.t_2.a;
            }
            case 7: {
                final boolean b9 = (boolean) p;
                this.state.setValue(p);
                StringFormatter.putBoolean(this.settings.prefs, "inputTranslate", b9);
                return f7.t_2.a;
            }
            case 8: {
                final boolean b10 = (boolean) p;
                this.state.setValue(p);
                StringFormatter.putBoolean(this.settings.prefs, "showTiming", b10);
                return f7.t_2.a;
            }
            case 9: {
                final boolean b11 = (boolean) p;
                this.state.setValue(p);
                StringFormatter.putBoolean(this.settings.prefs, "frameFollowsWindow", b11);
                return f7.t_2.a;
            }
            case 10: {
                final boolean b12 = (boolean) p;
                this.state.setValue(p);
                StringFormatter.putBoolean(this.settings.prefs, "verboseLog", b12);
                return f7.t_2.a;
            }
            case 11: {
                final boolean b13 = (boolean) p;
                this.state.setValue(p);
                // Kind 11 and kind 23 both write the aiTranslate key, so two rows drive one stored
                // setting.
                StringFormatter.putBoolean(this.settings.prefs, "aiTranslate", b13);
                return f7.t_2.a;
            }
            case 12: {
                // Registration happens as soon as F runs. The PrefsListenerRelease wrapped in the
                // returned LifecycleAction holds this same listener instance. Case 19 follows the
                // same steps with SetValueCallback code 17 and LifecycleAction code 1.
                final SetValueCallback callback = new SetValueCallback(this.state, 8);
                final AppHolder settings = this.settings;
                final ProfileChangeListener listener = new ProfileChangeListener(callback, settings);
                settings.prefs.registerOnSharedPreferenceChangeListener(listener);
                // Unregisters the listener when the effect is disposed.
                final PrefsListenerRelease release = new PrefsListenerRelease(settings, 1, listener);
                return new LifecycleAction(release, 0);
            }
            case 13: {
                final float value = (Float) p;
                final m0.z0_2 state = this.state;
                // The slider value is cut to one decimal by truncation rather than rounding: 0.87
                // becomes 8.7, then 8, then 0.8. The other float arguments are 0 and the trailing
                // int differs per case. The rebuilt profile then goes to applyMergeSettings
                // together with state.
                final MergeProfile profile = MergeProfile.copy((MergeProfile) state.getValue(), (int) (value * 10) / 10.0f, 0.0f, 0.0f, false, 14);
                MergeSettingsRows.applyMergeSettings(this.settings, state, profile);
                return f7.t_2.a;
            }
            case 14: {
                final boolean enabled = (Boolean) p;
                final m0.z0_2 state = this.state;
                // Here the switch value is the only non-zero argument to MergeProfile.copy; p is
                // unboxed through a Boolean cast, so null throws before applyMergeSettings runs.
                final MergeProfile profile = MergeProfile.copy((MergeProfile) state.getValue(), 0.0f, 0.0f, 0.0f, enabled, 7);
                MergeSettingsRows.applyMergeSettings(this.settings, state, profile);
                return f7.t_2.a;
            }
            case 15: {
                final float value = (Float) p;
                final m0.z0_2 state = this.state;
                // Uses the same one-decimal truncation as case 13, but the value goes in the
                // second float position; case 16 puts it in the third.
                final MergeProfile profile2 = MergeProfile.copy((MergeProfile) state.getValue(), 0.0f, (int) (value * 10) / 10.0f, 0.0f, false, 13);
                MergeSettingsRows.applyMergeSettings(this.settings, state, profile2);
                return f7.t_2.a;
            }
            case 16: {
                final float value = (Float) p;
                final m0.z0_2 state = this.state;
                final MergeProfile profile3 = MergeProfile.copy((MergeProfile) state.getValue(), 0.0f, 0.0f, (int) (value * 10) / 10.0f, false, 11);
                MergeSettingsRows.applyMergeSettings(this.settings, state, profile3);
                return f7.t_2.a;
            }
            case 17: {
                final ContentGroup contentGroup = (ContentGroup) p;
                final AppHolder settings = this.settings;
                final m0.z0_2 state = this.state;
                // Rows are added in a fixed order, row codes 12, 13, 14 and then 11. Each is
                // wrapped in a u0.a_2 with its own constant key, and all share this settings and
                // state.
                final SettingsRowComposable row1 = new SettingsRowComposable(settings, state, 12);
                contentGroup.addItem(new u0.a_2(-279529681, true, row1));
                final SettingsRowComposable row2 = new SettingsRowComposable(settings, state, 13);
                contentGroup.addItem(new u0.a_2(-312544858, true, row2));
                final SettingsRowComposable row3 = new SettingsRowComposable(settings, state, 14);
                contentGroup.addItem(new u0.a_2(1976931559, true, row3));
                final SettingsRowComposable row4 = new SettingsRowComposable(settings, state, 11);
                contentGroup.addItem(new u0.a_2(-28559320, true, row4));
                return f7.t_2.a;
            }
            case 18: {
                final ContentGroup contentGroup = (ContentGroup) p;
                final SettingsRowComposable row = new SettingsRowComposable(this.settings, this.state, 16);
                // Adds a single row, code 16, built on the same settings and state.
                contentGroup.addItem(new u0.a_2(-376367980, true, row));
                return f7.t_2.a;
            }
            case 19: {
                final SetValueCallback callback = new SetValueCallback(this.state, 17);
                final AppHolder settings = this.settings;
                final ProfileChangeListener listener = new ProfileChangeListener(callback, settings);
                settings.prefs.registerOnSharedPreferenceChangeListener(listener);
                // Unregisters the listener when the effect is disposed.
                final PrefsListenerRelease release = new PrefsListenerRelease(settings, 1, listener);
                return new LifecycleAction(release, 1);
            }
            case 20: {
                this.state.setValue(p);
                StringFormatter.putBoolean(this.settings.prefs, "sfxTranslate", (boolean) p);
                return f7.t_2.a;
            }
            case 21: {
                final boolean b14 = (boolean) p;
                this.state.setValue(p);
                final AppHolder settings6 = this.settings;
                settings6.setFlag("doubleTranslate", settings6.doubleTranslateDefault(), b14);
                return f7.t_2.a;
            }
            case 22: {
                final boolean b15 = (boolean) p;
                this.state.setValue(p);
                final AppHolder settings7 = this.settings;
                settings7.setFlag("mergeLines", settings7.mergeLinesDefault(), b15);
                return f7.t_2.a;
            }
            case 23: {
                this.state.setValue(p);
                final AppHolder settings8 = this.settings;
                final boolean b16 = (boolean) p;
                final String s3 = "aiTranslate";
                StringFormatter.putBoolean(settings8.prefs, s3, b16);
                return f7.t_2.a;
            }
            case 24: {
                final boolean b17 = (boolean) p;
                this.state.setValue(p);
                StringFormatter.putBoolean(this.settings.prefs, "rememberNames", b17);
                return f7.t_2.a;
            }
            case 25: {
                final boolean b18 = (boolean) p;
                this.state.setValue(p);
                StringFormatter.putBoolean(this.settings.prefs, "subtitleAtTop", b18);
                return f7.t_2.a;
            }
            case 26: {
                this.state.setValue(p);
                StringFormatter.putBoolean(
                        this.settings.prefs,
                        "junkFilter",
                        (boolean) p
                );
                return f7.t_2.a;
            }
            case 27: {
                final boolean b19 = (boolean) p;
                this.state.setValue(p);
                final AppHolder settings11 = this.settings;
                settings11.setFlag("fastOcr", settings11.fastOcrDefault(), b19);
                return f7.t_2.a;
            }
            // Reached by every kind outside 0 to 27, so an unexpected kind still toggles
            // carefulOcr.
            default: {
                final boolean b20 = (boolean) p;
                this.state.setValue(p);
                final AppHolder settings12 = this.settings;
                settings12.setFlag("carefulOcr", settings12.carefulOcrDefault(), b20);
                return f7.t_2.a;
            }
        }
    }

    /**
     * Sets the same fields as the other constructor, with state and settings in the opposite
     * order; the choice has no effect on F.
     */
    public SettingToggleHandler(final m0.z0_2 state, final AppHolder settings, final int kind) {
        this.kind = kind;
        this.state = state;
        this.settings = settings;
    }
}

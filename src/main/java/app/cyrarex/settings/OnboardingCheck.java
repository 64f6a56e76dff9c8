/*
 * Runs one onboarding step per instance, using two flags: startExplained in the ui_state
 * preferences file and onboarded in the settings' prefs. The constructor's parameter order fixes
 * the step. Whenever a step finishes onboarding, it saves onboarded before calling onDone.F with
 * TRUE. The explained state links the two steps: step 0 sets it to TRUE when the flag is missing,
 * and step 1 clears it after recording the flag.
 */
package app.cyrarex.settings;

import android.content.Context;

import glossary.AppHolder;
import util.StringFormatter;

/**
 * Onboarding actions. Kind 0 finishes onboarding at once if the start screen was
 * already explained, otherwise shows the explanation; kind 1 marks the explanation
 * as seen and finishes onboarding.
 */
public final class OnboardingCheck implements u7.a_2 {
    public final int kind;

    public final Context context;
    public final m0.z0_2 explained;
    public final AppHolder settings;
    public final u7.k_2 onDone;

    @Override
    public final Object g() {
        final int kind = this.kind;
        final f7.t_2 unit = f7.t_2.a;
        final u7.k_2 onDone = this.onDone;
        final AppHolder settings = this.settings;
        final m0.z0_2 explained = this.explained;
        final Context context = this.context;
        switch (kind) {
            case 0: {
                // Example: on a first run startExplained reads as its default false, so only
                // explained becomes TRUE and onboarded stays unwritten.
                if (context.getSharedPreferences("ui_state", 0).getBoolean("startExplained", false)) {
                    StringFormatter.putBoolean(settings.prefs, "onboarded", true);
                    onDone.F(Boolean.TRUE);
                }
                else {
                    explained.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                // The flag is stored first, so step 0 finishes at once on later runs; explained is
                // then cleared before onboarding completes.
                context.getSharedPreferences("ui_state", 0).edit().putBoolean("startExplained", true).apply();
                explained.setValue(Boolean.FALSE);
                StringFormatter.putBoolean(settings.prefs, "onboarded", true);
                onDone.F(Boolean.TRUE);
                return unit;
            }
        }
    }

    public OnboardingCheck(final Context context, final AppHolder settings, final u7.k_2 onDone, final m0.z0_2 explained) {
        this.kind = 0;
        this.context = context;
        this.explained = explained;
        this.settings = settings;
        this.onDone = onDone;
    }

    public OnboardingCheck(final Context context, final m0.z0_2 explained, final AppHolder settings, final u7.k_2 onDone) {
        this.kind = 1;
        this.context = context;
        this.explained = explained;
        this.settings = settings;
        this.onDone = onDone;
    }
}

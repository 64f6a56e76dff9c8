package app.cyrarex.settings;

import android.content.Context;
import glossary.AppHolder;

// The welcome's Start: OnboardingCheck kind 0 (finish, or first explain how it works).
public final class WelcomeStartAction implements u7.a_2 {
    public final OnboardingCheck check;

    public WelcomeStartAction(Context context, AppHolder settings, kotlin.jvm.functions.Function1 onFinish,
            m0.z0_2 explained) {
        this.check = new OnboardingCheck(context, settings, SettingsComponents.callback(onFinish), explained);
    }

    @Override
    public final Object g() {
        return this.check.g();
    }
}

package app.cyrarex.settings;

// The text of a setup step.
public abstract class OnboardingScreen {
    public static void StepText(String text, m0.q_2 c, int changed) {
        SettingsComponents.hint(text, null, 0L, c, 0, 6);
    }
}

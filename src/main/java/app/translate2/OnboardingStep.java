package app.translate2;

/** SetupStep under the onboarding's name. */
public final class OnboardingStep {
    public static final SetupStep SETUP_TYPE = SetupStep.SETUP_TYPE;
}

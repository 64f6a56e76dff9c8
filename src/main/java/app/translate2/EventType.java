package app.translate2;

/** SetupStep under the practice screen's name. */
public final class EventType {
    public static final SetupStep PR_DONE = SetupStep.PR_DONE;
    public static final SetupStep PR_SKIP = SetupStep.PR_SKIP;
}

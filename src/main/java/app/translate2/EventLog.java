package app.translate2;

/** The setup-step tracker under the practice screen's name. */
public final class EventLog {
    public static void log(SetupStep step) {
        SetupTracker.complete(step);
    }
}

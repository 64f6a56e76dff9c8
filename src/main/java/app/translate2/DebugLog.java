package app.translate2;

/** The detailed log: lines go into the app's log only while the "verboseLog" setting is on. */
public final class DebugLog {
    public static void log(String text) {
        if (CrashLogger.verbose()) {
            CrashLogger.log(text);
        }
    }
}

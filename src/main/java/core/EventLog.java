package core;

import app.translate2.CrashLogger;

/** The app's log under the worker's name. */
public final class EventLog {
    public static void add(String text) {
        CrashLogger.log(text);
    }
}

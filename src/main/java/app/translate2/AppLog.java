package app.translate2;

/** The app's log under another name: every member is CrashLogger's. */
public final class AppLog extends CrashLogger {
}

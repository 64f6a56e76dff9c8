package app.translate2;

/** The app's log under the AI code's name: every member is CrashLogger's. */
public final class AiLog extends CrashLogger {
}

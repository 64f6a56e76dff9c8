package engine;

/** The detailed log under the engines' name. */
public final class DebugLog {
    public static void add(String text) {
        app.translate2.DebugLog.log(text);
    }
}

package app.translate2;

import android.content.SharedPreferences;

import app.cyrarex.App;

/** Which setup steps were reached: the "funnel" preferences, step name → time it was first reached. */
public final class SetupTracker {
    public static void complete(SetupStep step) {
        if (step != null) {
            reached(step.name());
        }
    }

    /** Records the first time the named step or action was reached. */
    public static void reached(String name) {
        App app = App.instance;
        if (app == null) {
            return;
        }
        SharedPreferences prefs = app.getSharedPreferences("funnel", 0);
        if (!prefs.contains(name)) {
            prefs.edit().putLong(name, System.currentTimeMillis()).apply();
        }
    }

    public static boolean isDone(SharedPreferences prefs, SetupStep step) {
        return prefs.contains(step.name());
    }
}

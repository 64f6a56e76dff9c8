package app.translate2;

import android.content.SharedPreferences;

import app.cyrarex.App;

/** Which setup steps were reached: the "funnel" preferences, step name → time it was first reached. */
public final class SetupTracker {
    public static void complete(SetupStep step) {
        App app = App.instance;
        if (app == null || step == null) {
            return;
        }
        SharedPreferences prefs = app.getSharedPreferences("funnel", 0);
        if (!isDone(prefs, step)) {
            prefs.edit().putLong(step.name(), System.currentTimeMillis()).apply();
        }
    }

    public static boolean isDone(SharedPreferences prefs, SetupStep step) {
        return prefs.contains(step.name());
    }
}

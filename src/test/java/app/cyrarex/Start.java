package app.cyrarex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start under Robolectric, its host here: the launcher activity from the manifest, as a user opens it. */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Launches the activity that the manifest names for MAIN/LAUNCHER, through the real App, with the app's "server"
     * setting pointed at the local stand-in of its services.
     */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server.LocalServer services = server.LocalServer.start(new java.io.File("target/server-files"));
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("server", services.url()).apply();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** What the screen shows. */
    public static String describe(Activity activity) {
        String shown = activity instanceof androidx.activity.ComponentActivity
                && ((androidx.activity.ComponentActivity) activity).getComposition() != null
                ? ((androidx.activity.ComponentActivity) activity).getComposition().print() : "";
        return "Launched " + activity.getClass().getName() + " in " + activity.getApplication().getClass().getName()
                + "\n" + shown;
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            System.out.println(describe(launch()));
        }
    }
}

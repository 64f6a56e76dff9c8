// Stand-in: androidx.activity.result.ActivityResultLauncher under its R8 name (a = launch); the top of the launcher
// aliases (c.FileLauncher, activity.ResultLauncher, launch.ResultLauncher, app.activity.ActivityLauncher = the object).
package c;

public abstract class i_2<I> {
    public abstract void a(I input);
}

// Stand-in: androidx.activity.result.ActivityResultLauncher under an invented name (see c.i_2).
package activity;

public abstract class ResultLauncher<I> extends c.FileLauncher<I> {
}

// Stand-in: androidx.activity.result.ActivityResultLauncher under an invented name (see c.i_2).
package launch;

public abstract class ResultLauncher<I> extends activity.ResultLauncher<I> {
}

// Stand-in: androidx.activity.result.ActivityResultLauncher under an invented name (see c.i_2).
package c;

public abstract class FileLauncher<I> extends i_2<I> {
}

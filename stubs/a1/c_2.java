// Stand-in: the Runnable kotlinx.coroutines.android.HandlerContext posts to resume a delay(), under its R8 name.
package a1;

public interface c_2 extends Runnable {
}

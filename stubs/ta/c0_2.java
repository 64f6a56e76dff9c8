// Stand-in: kotlinx.coroutines.Dispatchers under its R8 name (a = Default, the real object).
package ta;

public final class c0_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
}

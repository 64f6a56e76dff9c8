// Stand-in: kotlinx.coroutines.Job under its R8 name, as the holder of the companion key (g = Job.Key).
package ta;

public final class q_2 {
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> g = kotlinx.coroutines.Job.Key;
}

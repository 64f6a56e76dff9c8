// Stand-in: kotlinx.coroutines.CoroutineStart (enum) under its R8 name: the real constant.
package ta;

public final class u_2 {
    public static final kotlinx.coroutines.CoroutineStart DEFAULT = kotlinx.coroutines.CoroutineStart.DEFAULT;
}

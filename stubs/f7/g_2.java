// Stand-in: kotlin.LazyThreadSafetyMode under its R8 name (the real constant).
package f7;

public final class g_2 {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private g_2() {
    }
}

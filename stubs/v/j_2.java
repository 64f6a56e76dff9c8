// Stand-in: androidx.compose.foundation.layout.Arrangement under its R8 name: a = Start, c = Top.
package v;

public final class j_2 {
    public static final g_2 a = new g_2(0);
    public static final g_2 c = new g_2(0);
}

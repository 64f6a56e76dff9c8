// Stand-in: androidx.compose.foundation.layout.Arrangement under an invented name.
package v;

public final class Arrangement {
    public static final g_2 START = j_2.a;
}

// Stand-in: androidx.compose.foundation.layout.Arrangement under an invented name.
package layout;

public final class Arrangements {
    public static final v.g_2 top = v.j_2.c;
    public static final v.g_2 cardRow = v.j_2.a;
    public static final v.g_2 footerRow = v.j_2.a;
}

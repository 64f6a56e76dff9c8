// Stand-in: androidx.compose.foundation.layout.Arrangement under an invented name.
package v;

public final class RowKey {
    public static final g_2 DEFAULT = j_2.a;
}

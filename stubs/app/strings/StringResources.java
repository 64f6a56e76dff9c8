// Stand-in: androidx.compose.ui.res stringResource under an invented name (see h5.a_2).
package app.strings;

public final class StringResources {
    public static String getString(int id, m0.q_2 c) {
        return h5.a_2.b(id, c);
    }
}

// Stand-in: the Compose outline of a grouped stringResource (a9.f_2.p) under an invented name.
package ui;

public final class StringFormatter {
    public static String formatString(m0.q_2 c, int key, int res, m0.q_2 c2, boolean node) {
        return a9.f_2.p(c, key, res, c2, node);
    }
}

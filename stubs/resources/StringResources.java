// Stand-in: androidx.compose.ui.res stringResource / pluralStringResource under invented names (see h5.a_2).
package resources;

import h5.a_2;

public final class StringResources {
    public static String get(int id, m0.q_2 c) {
        return a_2.b(id, c);
    }

    public static String getString(int id, m0.q_2 c) {
        return a_2.b(id, c);
    }

    public static String stringResource(int id, m0.q_2 c) {
        return a_2.b(id, c);
    }

    public static String format(int id, Object[] args, m0.q_2 c) {
        return a_2.c(id, args, c);
    }

    public static String formatString(int id, Object[] args, m0.q_2 c) {
        return a_2.c(id, args, c);
    }

    public static String formattedStringResource(int id, Object[] args, m0.q_2 c) {
        return a_2.c(id, args, c);
    }

    public static String getPlural(int id, int count, Object[] args, m0.q_2 c) {
        return a_2.a(id, count, args, c);
    }

    public static String pluralStringResource(int id, int count, Object[] args, m0.q_2 c) {
        return a_2.a(id, count, args, c);
    }
}

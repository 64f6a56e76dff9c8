// Stand-in: androidx.compose.ui.res stringResource / pluralStringResource under invented names; hands on to
// h5.StringResources.
package resources;

public final class StringResources {
    public static String get(int id, m0.q_2 c) {
        return h5.StringResources.get(id, c);
    }

    public static String getString(int id, m0.q_2 c) {
        return h5.StringResources.getString(id, c);
    }

    public static String stringResource(int id, m0.q_2 c) {
        return h5.StringResources.stringResource(id, c);
    }

    public static String format(int id, Object[] args, m0.q_2 c) {
        return h5.StringResources.format(id, args, c);
    }

    public static String formatString(int id, Object[] args, m0.q_2 c) {
        return h5.StringResources.format(id, args, c);
    }

    public static String formattedStringResource(int id, Object[] args, m0.q_2 c) {
        return h5.StringResources.formatStringResource(id, args, c);
    }

    public static String getPlural(int id, int count, Object[] args, m0.q_2 c) {
        return h5.StringResources.getPluralString(id, count, args, c);
    }

    public static String pluralStringResource(int id, int count, Object[] args, m0.q_2 c) {
        return h5.StringResources.pluralStringResource(id, count, args, c);
    }
}

package app.translate2;

import common.Pair;

import java.util.Locale;

/** Text rules of the glossary: the key an entry is unique by, and an imported line. */
public final class LicenseTextUtils {
    /** Lower case, white space runs as one space, trimmed. */
    public static String normalizeText(String text) {
        return FilterHolder.filter.replace(text.trim().toLowerCase(Locale.ROOT), " ");
    }

    /** "source<TAB>target" (or "source=target") → the pair, or null when a side is missing. */
    public static Pair parseKeyValue(String line) {
        int at = line.indexOf('\t');
        if (at < 0) {
            at = line.indexOf('=');
        }
        if (at < 0) {
            return null;
        }
        String source = line.substring(0, at).trim();
        String target = line.substring(at + 1).trim();
        if (source.isEmpty() || target.isEmpty()) {
            return null;
        }
        return new Pair(source, target);
    }
}

package app.translate2;

import java.util.List;

/** The languages the app reads, as the downloads card names them (LanguageOptions.SUPPORTED_LANGS). */
public final class LanguageUtils {
    public static final List SUPPORTED_LANGS = LanguageOptions.SUPPORTED_LANGS;

    private LanguageUtils() {
    }
}

package language;

import glossary.LanguageUtils;

/** LanguageUtils under the name the input-field button uses. */
public final class Languages {
    public static String displayName(String code) {
        return LanguageUtils.getDisplayName(code);
    }
}

package app.translate2;

/** The engine check's name for the "worth translating" test. */
public final class TextFilter {
    private TextFilter() {
    }

    public static boolean isTranslatable(String text, String targetLang) {
        return OcrTextUtils.isTranslatable(text, targetLang);
    }
}

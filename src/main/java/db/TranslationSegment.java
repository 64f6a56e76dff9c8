package db;

/** One sentence on its way to a translation: the answer when it is known already, else the text to send. */
public final class TranslationSegment {
    public final String translated;
    public final String toTranslate;
    public final boolean upperCase;
    public final boolean needsMapping;

    public TranslationSegment(String translated, String toTranslate, boolean upperCase, boolean needsMapping) {
        this.translated = translated;
        this.toTranslate = toTranslate;
        this.upperCase = upperCase;
        this.needsMapping = needsMapping;
    }
}

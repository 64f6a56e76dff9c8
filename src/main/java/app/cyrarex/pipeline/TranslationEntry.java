package app.cyrarex.pipeline;

/**
 * Each argument is stored twice: key/original, label/translated, index/order and detail/language
 * always hold equal values.
 */
public final class TranslationEntry {
    public final String key;
    public final String label;
    public final int index;
    public final String detail;
    // TypefaceCache's names: the font's key and its asset path.
    public final String original;
    public final String language;
    // The font picker's names: the shown name (null: the string resource order) and that resource.
    public final String translated;
    public final int order;

    public TranslationEntry(int i, String str, String str2, String str3) {
        this.key = str;
        this.label = str2;
        this.index = i;
        this.detail = str3;
        this.original = str;
        this.language = str3;
        this.translated = str2;
        this.order = i;
    }
}

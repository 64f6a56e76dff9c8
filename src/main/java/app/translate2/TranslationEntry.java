/*
 * A usage record for one model, locale and label triple. The three strings are final, while hits
 * and lastUsed stay mutable so the record can be updated in place.
 */
package app.translate2;

public final class TranslationEntry {
    public final String model;
    public final String locale;
    public final String label;
    public int hits;
    public long lastUsed;

    /**
     * The string arguments go to v7.j_2.e together with tag names before they are assigned.
     */
    public TranslationEntry(String model, String locale, String label, int hits, long lastUsed) {
        v7.j_2.e("ja", model);
        v7.j_2.e("context", locale);
        v7.j_2.e("en", label);
        this.model = model;
        this.locale = locale;
        this.label = label;
        this.hits = hits;
        this.lastUsed = lastUsed;
    }
}

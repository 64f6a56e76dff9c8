/*
 * Pairs a position index with a label, a tag and a source Box.
 */
package app.translate2;

public final class ModelEntry {
    public final int index;
    public final String label;
    public final String tag;
    public final Box source;

    public ModelEntry(int index, String label, String tag, Box source) {
        this.index = index;
        this.label = label;
        this.tag = tag;
        this.source = source;
    }
}

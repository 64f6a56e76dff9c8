/*
 * Pairs a source Box with an integer index.
 */
package app.translate2;

public final class Placement {
    public final Box source;
    public final int index;

    public Placement(Box source, int index) {
        this.source = source;
        this.index = index;
    }
}

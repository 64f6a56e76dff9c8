/*
 * Immutable holder pairing a text with a float scale and an int index.
 */
package app.translate2;

public final class TextPiece {
    public final float scale;
    public final String text;
    public final int index;

    public TextPiece(String text, float scale, int index) {
        this.text = text;
        this.scale = scale;
        this.index = index;
    }
}

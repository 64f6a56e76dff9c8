package app.translate2;

/** How a translated block is drawn: text and background colours, an optional outline, and an inpainted patch. */
public final class TextStyle {
    public final int textColor;
    public final int backgroundColor;
    public final Integer outlineColor;
    public final boolean bold;
    public final boolean italic;
    public final PixelBuffer patch;

    public TextStyle(int textColor, int backgroundColor, Integer outlineColor, boolean bold, boolean italic, PixelBuffer patch) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.outlineColor = outlineColor;
        this.bold = bold;
        this.italic = italic;
        this.patch = patch;
    }
}

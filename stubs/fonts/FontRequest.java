// Stand-in: androidx.compose.ui.text.font.TypefaceRequest under an invented name.
package fonts;

public final class FontRequest {
    public final Object family;
    public final WeightValue weight;
    public final int style;
    public final int synthesis;
    public final Object extra;

    public FontRequest(Object family, WeightValue weight, int style, int synthesis, Object extra) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.extra = extra;
    }
}

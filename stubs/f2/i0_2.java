// Stand-in: androidx.compose.ui.text.TextStyle under its R8 name; the bottom of its aliases, so a style is each of them.
// A value (colour and sizes as packed longs, weight, family); nothing is measured or drawn with it.
package f2;

public final class i0_2 extends text.TextStyle {
    public final long color;
    public final long fontSize;
    public final k2.s_2 fontWeight;
    public final fonts.FontSet fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    public i0_2(long color, long fontSize, k2.s_2 fontWeight, fonts.FontSet fontFamily, long letterSpacing,
            int textAlign, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }
}

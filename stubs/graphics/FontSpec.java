// Stand-in: androidx.compose.ui.graphics.Color (boxed) under an invented name; the bottom of the Color alias chain.
// DEFAULT / defaultColor = Color.Black; convert = Color.convert(colorSpace) (colours stay sRGB in the stand-in).
package graphics;

public class FontSpec extends ColorValue {
    public static final long DEFAULT = defaultColor;

    public FontSpec(long value) {
        super(value);
    }

    public static long convert(long color, colorspace.Space space) {
        return color;
    }
}

// Stand-in: androidx.compose.ui.text.font.FontFamily.Companion under an invented name: monospace.
package font;

public final class FontFamilies {
    public static final FontFamilySpec monospace = new fonts.LoadedFonts(android.graphics.Typeface.MONOSPACE);
}

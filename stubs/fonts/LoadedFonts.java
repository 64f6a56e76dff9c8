// Stand-in: androidx.compose.ui.text.font.LoadedFontFamily under an invented name: FontFamily(typeface), kept.
package fonts;

public final class LoadedFonts extends font.FontFamilySpec {
    public final Object typeface;

    public LoadedFonts(Object typeface) {
        this.typeface = typeface;
    }
}

// Stand-in: androidx.compose.ui.text.font.FontFamily under an invented name (k2.l_2 and fonts.LoadedFonts are ones).
package font;

public abstract class FontFamilySpec extends fonts.FontSet {
}

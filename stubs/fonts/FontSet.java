// Stand-in: androidx.compose.ui.text.font.FontFamily under an invented name; top of the FontFamily aliases.
package fonts;

public abstract class FontSet {
}

// Stand-in: androidx.compose.ui.text.TextStyle under an invented name; top of the TextStyle aliases (f2.i0_2 is the bottom).
package textstyle;

public abstract class TextAppearance {
}

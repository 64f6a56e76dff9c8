// Stand-in: androidx.compose.ui.text.TextStyle under an invented name (one chain of aliases down to f2.i0_2).
package text;

public abstract class TextStyle extends TextSpec {
}

// Stand-in: androidx.compose.ui.text.input.TextFieldValue under an invented name (text; selection as a packed
// TextRange: start high, end low 32 bits).
package text;

public final class FieldValue {
    public final String text;
    public final long selection;

    public FieldValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}

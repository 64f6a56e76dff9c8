// Stand-in: androidx.compose.ui.text.input.SetComposingTextCommand under an invented name (its text and new cursor position).
package textinput;

public final class ComposingTextEdit implements TextEdit {
    public final EditText text;
    public final int cursorPosition;

    public ComposingTextEdit(String text, int cursorPosition) {
        this.text = new EditText(text);
        this.cursorPosition = cursorPosition;
    }
}

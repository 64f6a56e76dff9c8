// Stand-in: androidx.compose.ui.text.input.CommitTextCommand under an invented name (its text and new cursor position).
package textinput;

public final class CommitTextEdit implements TextEdit {
    public final EditText text;
    public final int cursorPosition;

    public CommitTextEdit(String text, int cursorPosition) {
        this.text = new EditText(text);
        this.cursorPosition = cursorPosition;
    }
}

// Stand-in: androidx.compose.ui.text.input.DeleteSurroundingTextCommand under an invented name (its two numbers).
package textinput;

public final class DeleteAroundEdit implements TextEdit {
    public final int a;
    public final int b;

    public DeleteAroundEdit(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(" + a + ", " + b + ")";
    }
}

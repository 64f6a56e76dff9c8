// Stand-in: androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand under an invented name (its two numbers).
package textinput;

public final class DeleteAroundCodePointsEdit implements TextEdit {
    public final int a;
    public final int b;

    public DeleteAroundCodePointsEdit(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(" + a + ", " + b + ")";
    }
}

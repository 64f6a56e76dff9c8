// Stand-in: androidx.compose.ui.text.input.SetSelectionCommand under an invented name (its two numbers).
package textinput;

public final class SelectionEdit implements TextEdit {
    public final int a;
    public final int b;

    public SelectionEdit(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(" + a + ", " + b + ")";
    }
}

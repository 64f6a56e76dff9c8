// Stand-in: androidx.compose.ui.text.input.SetComposingRegionCommand under an invented name (its two numbers).
package textinput;

public final class ComposingRegionEdit implements TextEdit {
    public final int a;
    public final int b;

    public ComposingRegionEdit(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(" + a + ", " + b + ")";
    }
}

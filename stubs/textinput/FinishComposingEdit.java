// Stand-in: androidx.compose.ui.text.input.FinishComposingTextCommand under an invented name.
package textinput;

public final class FinishComposingEdit implements TextEdit {
}

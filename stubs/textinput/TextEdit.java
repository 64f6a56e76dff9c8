// Stand-in: androidx.compose.ui.text.input.EditCommand under an invented name.
package textinput;

public interface TextEdit {
}

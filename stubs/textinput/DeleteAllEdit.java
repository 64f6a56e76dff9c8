// Stand-in: androidx.compose.ui.text.input.DeleteAllCommand under an invented name.
package textinput;

public final class DeleteAllEdit implements TextEdit {
}

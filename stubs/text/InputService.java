// Stand-in: androidx.compose.ui.text.input.TextInputService under an invented name (a type only: no IME here).
package text;

public interface InputService {
}

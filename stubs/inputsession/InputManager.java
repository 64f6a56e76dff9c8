// Stand-in: androidx.compose.ui.text.input.InputMethodManagerImpl under an invented name.
package inputsession;

public class InputManager {
    public InputManager(android.view.View view) {
    }
}

// Stand-in: androidx.compose.ui.platform's text-input session under an invented name (view, request, manager).
package inputsession;

public class InputSession {
    public InputSession(android.view.View view, Object request, InputManager manager) {
    }
}

// Stand-in: androidx.compose.ui.platform's holder of the current text-input session under an invented name.
package inputsession;

public class SessionRegistry {
    public InputSession current;
}

// Stand-in: androidx.compose.ui.platform's text-input session request under an invented name (a type only).
package inputsession;

public interface SessionRequest {
}

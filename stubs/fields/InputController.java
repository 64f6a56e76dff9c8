// Stand-in: androidx.compose.foundation.text's legacy text-input controller under an invented name (a type only).
package fields;

public interface InputController {
}

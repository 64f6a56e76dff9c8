// Stand-in: a text-selection state of androidx.compose.foundation.text.selection under an invented name (a type only).
package selection;

public interface SelectionState {
}

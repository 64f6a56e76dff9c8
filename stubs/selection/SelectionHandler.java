// Stand-in: a text-selection gesture handler of androidx.compose.foundation.text.selection under an invented name
// (a type only).
package selection;

public interface SelectionHandler {
}

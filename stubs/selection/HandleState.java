// Stand-in: a text-selection handle state of androidx.compose.foundation under an invented name (position: packed
// Offset).
package selection;

public interface HandleState {
    long position();
}

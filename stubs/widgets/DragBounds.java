// Stand-in: a drag-gesture argument of androidx.compose.foundation under an invented name (a type only).
package widgets;

public interface DragBounds {
}

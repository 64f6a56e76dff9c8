// Stand-in: androidx.compose.foundation.gestures.DragScope under an invented name (a type only).
package gestures;

public interface DragScope {
}

// Stand-in: a drag start/stop callback of androidx.compose.foundation.gestures under an invented name (a type only).
package drag;

public interface DragCallback {
}

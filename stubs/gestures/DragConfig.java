// Stand-in: the drag settings of androidx.compose.foundation.gestures' drag node under an invented name (a type only).
package gestures;

public class DragConfig {
}

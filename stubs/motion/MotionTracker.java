// Stand-in: androidx.compose.ui.input.pointer.util.VelocityTracker under an invented name (a type only).
package motion;

public class MotionTracker {
}

// Stand-in: androidx.compose.foundation.gestures.PressGestureScope under its R8 name (the receiver of onPress).
package t;

public interface m0_2 {
}

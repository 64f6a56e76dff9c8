// Stand-in: the scroll animation of androidx.compose.foundation's bring-into-view node under an invented name (a type).
package gestures;

public interface ScrollAnimation {
}

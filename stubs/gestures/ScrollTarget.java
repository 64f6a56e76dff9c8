// Stand-in: the scroll target of androidx.compose.foundation's bring-into-view node under an invented name (a type).
package gestures;

public interface ScrollTarget {
}

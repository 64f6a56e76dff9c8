// Stand-in: the press-event input of androidx.compose.foundation's clickable gesture under an invented name (a type).
package channels;

public interface PressEvents {
}

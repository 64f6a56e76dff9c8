// Stand-in: androidx.compose.ui.input.pointer.PointerEvent under an invented name (a type only).
package pointer;

public interface PointerInput {
}

// Stand-in: androidx.compose.ui.input.pointer.PointerInputScope under an invented name (a type only: the stand-in
// has no pointer events).
package pointer;

public interface PointerScope {
}

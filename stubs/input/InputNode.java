// Stand-in: a pointer-input modifier node of androidx.compose.foundation under an invented name (a type only).
package input;

public interface InputNode {
}

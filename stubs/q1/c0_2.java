// Stand-in: androidx.compose.ui.input.pointer's pointer-input node under its R8 name (a type only: no pointer events).
package q1;

public interface c0_2 {
}

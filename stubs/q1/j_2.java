// Stand-in: androidx.compose.ui.input.pointer.PointerEventPass under its R8 name.
package q1;

public enum j_2 {
    Initial, Main, Final
}

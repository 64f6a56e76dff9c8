// Stand-in: androidx.compose.ui.Alignment under its R8 name (an alias type; its values are y0.e_2).
package y0;

public interface f_2 {
}

// Stand-in: androidx.compose.ui.Alignment under an invented name (an alias type; its values are y0.e_2).
package ui;

public interface Alignment {
}

// Stand-in: androidx.compose.ui.Modifier under an invented name (an alias of y0.o_2).
package app.graphics;

public interface Modifier extends y0.o_2 {
}

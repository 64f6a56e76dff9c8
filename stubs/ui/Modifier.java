// Stand-in: androidx.compose.ui.Modifier under an invented name (in the chain y0.o_2 <- y0.Modifier <- ui.Modifier <- ui.UiModifier).
package ui;

public interface Modifier extends y0.Modifier {
}

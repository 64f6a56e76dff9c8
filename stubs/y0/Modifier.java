// Stand-in: androidx.compose.ui.Modifier under an invented name (in the chain y0.o_2 <- y0.Modifier <- ui.Modifier <- ui.UiModifier).
package y0;

public interface Modifier extends o_2 {
}

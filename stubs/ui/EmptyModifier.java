// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name.
package ui;

public interface EmptyModifier extends UiModifier {
    y0.l_2 INSTANCE = y0.l_2.a;
}

// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name.
package y0;

public interface ModifierCompanion extends ui.UiModifier {
    l_2 INSTANCE = l_2.a;
}

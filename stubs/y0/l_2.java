// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under its R8 name.
package y0;

public final class l_2 implements ModifierCompanion, ui.EmptyModifier {
    public static final l_2 a = new l_2();
}

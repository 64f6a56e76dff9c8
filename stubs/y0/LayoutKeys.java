// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name.
package y0;

public final class LayoutKeys {
    public static final l_2 DEFAULT = l_2.a;
}

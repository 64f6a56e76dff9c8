// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name.
package ui;

public final class LayoutKeys {
    public static final y0.l_2 defaultKey = y0.l_2.a;
    public static final y0.l_2 empty = y0.l_2.a;
}

// Stand-in: androidx.compose.ui.Alignment.Companion under an invented name.
package ui;

public final class Alignments {
    public static final y0.e_2 cardAlignment = y0.b_2.p;
    public static final y0.e_2 footerAlignment = y0.b_2.p;
}

// Stand-in: androidx.compose.ui.Alignment.Companion under an invented name.
package y0;

public final class AlignmentConstants {
    public static final e_2 CENTER_VERTICALLY = b_2.p;
    public static final e_2 CENTER_HORIZONTAL = b_2.s;
}

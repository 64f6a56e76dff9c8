// Stand-in: androidx.compose.ui.Alignment.Companion under an invented name.
package ui;

import y0.e_2;

public final class AlignmentConstants {
    public static final e_2 top = y0.b_2.o;
    public static final e_2 centerVertically = y0.b_2.p;
    public static final e_2 rowAlignment = y0.b_2.p;
    public static final e_2 start = y0.b_2.r;
    public static final e_2 centerHorizontally = y0.b_2.s;
    public static final e_2 columnAlignment = y0.b_2.s;
    public static final e_2 topStart = new e_2("TopStart");
    public static final e_2 topCenter = new e_2("TopCenter");
    public static final e_2 center = new e_2("Center");
    public static final e_2 bottomCenter = new e_2("BottomCenter");
}

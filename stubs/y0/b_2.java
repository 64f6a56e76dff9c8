// Stand-in: androidx.compose.ui.Alignment.Companion under its R8 name (the constants the app reads).
package y0;

public final class b_2 {
    public static final e_2 o = new e_2("Top");
    public static final e_2 p = new e_2("CenterVertically");
    public static final e_2 r = new e_2("Start");
    public static final e_2 s = new e_2("CenterHorizontally");
}

// Stand-in: androidx.compose.ui.draw.ClipKt.clip(modifier, shape) under an R8 name (drawing only: the modifier as it is).
package m5;

public final class h0 {
    public static <M extends y0.o_2> M a(M modifier, Object shape) {
        return modifier;
    }
}

// Stand-in: androidx.compose.ui.graphics.ColorKt (Color(argb): the sRGB colour packed as Compose packs it).
package app.graphics;

public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}

// Stand-in: androidx.compose.ui.graphics Color / RectangleShape helpers under an invented name.
package graphics;

public final class ColorUtils {
    public static final f1.k0_2.RectangleShape rectangleShape = f1.k0_2.a;

    private ColorUtils() {
    }

    public static long fromArgb(long argb) {
        return app.graphics.ColorKt.Color(argb);
    }
}

// Stand-in: androidx.compose.ui.graphics Color / RectangleShape helpers under an invented name.
package graphics;

public final class Colors {
    public static final shapes.ShapeSpec rectangleShape = f1.k0_2.a;

    private Colors() {
    }

    public static long fromArgb(long argb) {
        return app.graphics.ColorKt.Color(argb);
    }
}

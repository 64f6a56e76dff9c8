// Stand-in: androidx.compose.ui.graphics Color / RectangleShape helpers under an invented name.
package graphics;

public final class GraphicsDefaults {
    public static final shapes.Shape rectangleShape = f1.k0_2.a;

    private GraphicsDefaults() {
    }

    public static long color(long argb) {
        return app.graphics.ColorKt.Color(argb);
    }
}

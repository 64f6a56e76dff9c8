// Stand-in: androidx.compose.ui.graphics.Color (boxed) under an invented name (in the chain over f1.v_2);
// defaultColor = Color.Black.
package graphics;

public class ColorValue extends app.graphics.FontSpec {
    public static final long defaultColor = app.graphics.ColorKt.Color(0xFF000000L);

    public ColorValue(long value) {
        super(value);
    }
}

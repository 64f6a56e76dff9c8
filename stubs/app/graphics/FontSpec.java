// Stand-in: androidx.compose.ui.graphics.Color (boxed) under an invented name (in the chain over f1.v_2).
package app.graphics;

public class FontSpec extends f1.FontSpec {
    public FontSpec(long value) {
        super(value);
    }
}

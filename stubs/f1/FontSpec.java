// Stand-in: androidx.compose.ui.graphics.Color (boxed) under an invented name (in the chain over f1.v_2).
package f1;

public class FontSpec extends v_2 {
    protected FontSpec(long value) {
        super(value);
    }
}

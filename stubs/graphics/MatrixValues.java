// Stand-in: androidx.compose.ui.graphics.Matrix (boxed) under an invented name (an f1.e0_2; values = its array).
package graphics;

public class MatrixValues extends f1.e0_2 {
    public final float[] values;

    public MatrixValues(float[] values) {
        super(values);
        this.values = values;
    }
}

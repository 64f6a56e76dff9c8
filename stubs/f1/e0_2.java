// Stand-in: androidx.compose.ui.graphics.Matrix (boxed 4x4 float array, column-major) under its R8 name:
// a = values, d = reset (identity), h = translate(x, y).
package f1;

public class e0_2 {
    public final float[] a;

    public e0_2(float[] values) {
        this.a = values;
    }

    public static void d(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    public static void h(float[] m, float x, float y) {
        for (int c = 0; c < 4; c++) {
            m[12 + c] = m[c] * x + m[4 + c] * y + m[12 + c];
        }
    }
}

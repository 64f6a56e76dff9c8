// Stand-in: an R8-merged class of androidx.compose.ui.graphics under its R8 name: a = RectangleShape,
// q = setFrom (a 4x4 Compose matrix from an android.graphics.Matrix).
package f1;

import android.graphics.Matrix;

public final class k0_2 {
    public static final RectangleShape a = new RectangleShape();

    private k0_2() {
    }

    public static void q(Matrix matrix, float[] m) {
        float[] v = new float[9];
        matrix.getValues(v);
        float[] out = {v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], 0f, v[Matrix.MPERSP_0],
                v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y], 0f, v[Matrix.MPERSP_1],
                0f, 0f, 1f, 0f,
                v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y], 0f, v[Matrix.MPERSP_2]};
        System.arraycopy(out, 0, m, 0, 16);
    }

    /** The rectangle shape: every Shape alias at once. */
    public static final class RectangleShape implements graphics.LayerShape, shapes.Shape, shapes.ShapeSpec {
        private RectangleShape() {
        }

        @Override
        public String toString() {
            return "RectangleShape";
        }
    }
}

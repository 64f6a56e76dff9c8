// Stand-in: androidx.compose.ui.platform's Matrix.preTransform under its R8 name (t: m = other x m, row-major 4x4).
package x1;

public final class j0_2 {
    public static void t(float[] m, float[] other) {
        float[] r = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += other[row * 4 + k] * m[k * 4 + col];
                }
                r[row * 4 + col] = sum;
            }
        }
        System.arraycopy(r, 0, m, 0, 16);
    }
}

// Stand-in: androidx.compose.ui.platform.CalculateMatrixToWindow under its R8 name (y = calculateMatrixToWindow).
package x1;

public interface w0_2 {
    void y(android.view.View view, float[] matrix);
}

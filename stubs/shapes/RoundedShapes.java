// Stand-in: androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(dp) under an invented name.
package shapes;

public final class RoundedShapes {
    public static a0.e_2 rounded(float radius) {
        return a0.e_2.a(radius);
    }
}

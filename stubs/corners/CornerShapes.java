// Stand-in: androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(dp) under an invented name.
package corners;

public final class CornerShapes {
    public static a0.e_2 rounded(float radius) {
        return a0.e_2.a(radius);
    }
}

// Stand-in: androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name (a = RoundedCornerShape(dp));
// also the rounded shape value itself (only drawing would read it).
package a0;

public final class e_2 implements graphics.LayerShape, shapes.Shape, shapes.ShapeSpec {
    public final float radius;

    private e_2(float radius) {
        this.radius = radius;
    }

    public static e_2 a(float radius) {
        return new e_2(radius);
    }
}

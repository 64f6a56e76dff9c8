// Stand-in: androidx.compose.material3.Icon under an invented name (see j0.i0_2).
package material;

public final class IconComposables {
    public static void icon(Object image, String description, y0.o_2 modifier, long tint, m0.q_2 composer,
            int changed, int defaults) {
        j0.i0_2.b(image, description, modifier, tint, composer, changed, defaults);
    }
}

// Stand-in: androidx.compose.material3.DividerKt under its R8 name: a = HorizontalDivider; only drawn, so no node.
package j0;

public final class k1_2 {
    public static void a(float thickness, int changed, int defaults, long color, long unused, m0.q_2 composer,
            y0.o_2 modifier) {
    }
}

// Stand-in: androidx.compose.foundation.layout.RowKt under its R8 name: a = rowMeasurePolicy.
package v;

public final class l0_2 {
    public static m0_2 a(Object arrangement, Object alignment, m0.q_2 composer, int changed) {
        return m0_2.ROW;
    }
}

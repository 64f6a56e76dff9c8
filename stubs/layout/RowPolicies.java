// Stand-in: androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under an invented name.
package layout;

public final class RowPolicies {
    public static v.m0_2 rowPolicy(Object arrangement, Object alignment, m0.q_2 composer, int changed) {
        return v.m0_2.ROW;
    }
}

// Stand-in: androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under an invented name.
package layout;

public final class BoxLayoutFactory {
    public static v.m0_2 measurePolicy(Object arrangement, Object alignment, m0.q_2 composer, int changed) {
        return v.m0_2.ROW;
    }

    public static v.m0_2 rowMeasurePolicy(Object arrangement, Object alignment, m0.q_2 composer, int changed) {
        return v.m0_2.ROW;
    }
}

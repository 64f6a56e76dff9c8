// Stand-in: androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under an invented name.
package v;

public final class ColumnFactory {
    public static m0_2 measurePolicy(Object arrangement, Object alignment, m0.q_2 composer, int changed) {
        return m0_2.COLUMN;
    }
}

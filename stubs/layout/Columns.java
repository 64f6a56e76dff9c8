// Stand-in: androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under an invented name.
package layout;

public final class Columns {
    public static v.m0_2 columnPolicy(Object arrangement, Object alignment, m0.q_2 composer, int changed) {
        return v.m0_2.COLUMN;
    }
}

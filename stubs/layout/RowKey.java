// Stand-in: androidx.compose.foundation.layout.Arrangement (start, top) and ColumnKt.columnMeasurePolicy under an
// invented name.
package layout;

public final class RowKey {
    public static final v.g_2 start = v.j_2.a;
    public static final v.g_2 top = v.j_2.c;

    public static v.m0_2 columnMeasurePolicy(Object arrangement, Object alignment, m0.q_2 composer, int changed) {
        return v.m0_2.COLUMN;
    }
}

// Stand-in: androidx.compose.foundation.layout.ColumnKt under its R8 name: a = columnMeasurePolicy.
package v;

public final class s_2 {
    public static m0_2 a(Object arrangement, Object alignment, m0.q_2 composer, int changed) {
        return m0_2.COLUMN;
    }
}

// Stand-in: androidx.compose.foundation.layout.ColumnMeasurePolicy under an invented name (an alias type; its values are v.m0_2).
package layout;

public interface ColumnPolicy {
}

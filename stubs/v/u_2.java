// Stand-in: androidx.compose.foundation.layout.ColumnMeasurePolicy under its R8 name (an alias type; its values are v.m0_2).
package v;

public interface u_2 {
}

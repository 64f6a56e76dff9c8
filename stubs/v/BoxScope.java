// Stand-in: androidx.compose.foundation.layout.RowScope/ColumnScope under an invented name (an alias type; its value is v.n0_2.a).
package v;

public interface BoxScope {
}

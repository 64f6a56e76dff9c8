// Stand-in: androidx.compose.foundation.layout.ColumnScope under an invented name (an alias type; its value is v.n0_2.a).
package layout;

public interface CardScope {
}

// Stand-in: androidx.compose.ui.unit.Density under an invented name (an alias type of r2.b_2).
package units;

public interface DensityScale extends r2.b_2 {
}

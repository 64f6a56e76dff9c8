// Stand-in: the type of androidx.compose.runtime.Composer.Empty under an invented name (m0.t0_2 implements the chain).
package app.compose;

public interface EmptyMarker extends runtime.EmptyMarker {
}

// Stand-in: androidx.compose.runtime.CompositionLocalMap under an invented name (m0.k1_2 implements the chain).
package m0;

public interface CompositionLocalMap {
}

// Stand-in: androidx.compose.runtime.CompositionLocalMap under an invented name (m0.k1_2 implements the chain).
package runtime;

public interface ComposeStateSlot extends m0.ComposeStateSlot {
}

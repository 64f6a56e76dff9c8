// Stand-in: androidx.compose.runtime.MutableIntState under an invented name (one chain of MutableIntState aliases).
package app.compose;

public interface ComposeStateHolder extends runtime.MutableIntState {
}

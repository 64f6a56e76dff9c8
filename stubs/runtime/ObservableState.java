// Stand-in: androidx.compose.runtime.MutableState under an invented name (one chain of MutableState aliases).
package runtime;

public interface ObservableState<T> extends m0.ObservableState<T> {
}

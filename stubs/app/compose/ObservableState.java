// Stand-in: androidx.compose.runtime.MutableState under an invented name (one chain of MutableState aliases).
package app.compose;

public interface ObservableState<T> extends runtime.MutableState<T> {
}

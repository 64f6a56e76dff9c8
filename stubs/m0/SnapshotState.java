// Stand-in: androidx.compose.runtime.MutableState under an invented name (one chain of MutableState aliases).
package m0;

public interface SnapshotState<T> extends app.compose.ObservableState<T> {
}

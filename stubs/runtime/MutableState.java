// Stand-in: androidx.compose.runtime.MutableState under an invented name (one chain of MutableState aliases).
package runtime;

public interface MutableState<T> extends m0.z0_2<T> {
}

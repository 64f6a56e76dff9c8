// Stand-in: androidx.compose.runtime.State under an invented name (one chain of State aliases).
package runtime;

public interface State<T> extends ReadableState<T> {
}

// Stand-in: androidx.compose.runtime.State under an invented name (one chain of State aliases).
package runtime;

public interface ReadableState<T> extends m0.ReadableState<T> {
}

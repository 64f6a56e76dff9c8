// Stand-in: androidx.compose.runtime.State under an invented name (one chain of State aliases).
package m0;

public interface ReadableState<T> extends j2_2<T> {
}

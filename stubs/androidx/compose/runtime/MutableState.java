// Stand-in: androidx.compose.runtime.MutableState; the bottom of its alias names, which the state objects implement.
package androidx.compose.runtime;

public interface MutableState<T> extends m0.SnapshotState<T> {
}

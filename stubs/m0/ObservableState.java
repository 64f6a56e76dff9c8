// Stand-in: androidx.compose.runtime.MutableState under an invented name; the top of the MutableState aliases, as the
// app passes values of the other names (m0.z0_2, runtime.ObservableState, ...) where it declares this one.
package m0;

public interface ObservableState<T> extends g1_2<T> {
    void setValue(T value);
}

// Stand-in: androidx.compose.runtime.MutableState under its R8 name (getValue/setValue).
package m0;

public interface z0_2<T> extends runtime.ObservableState<T> {
    void setValue(T value);
}

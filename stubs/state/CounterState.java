// Stand-in: androidx.compose.runtime.MutableIntState under an invented name (count = its int value).
package state;

public interface CounterState extends runtime.MutableIntState {
    default int getCount() {
        return h();
    }

    default void setCount(int value) {
        i(value);
    }
}

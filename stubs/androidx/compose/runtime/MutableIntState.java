// Stand-in: androidx.compose.runtime.MutableIntState; the bottom of its alias names, which the int states implement.
package androidx.compose.runtime;

public interface MutableIntState extends m0.d1_2, MutableState<Integer>, state.CounterState {
    default int getIntValue() {
        return h();
    }

    default void setIntValue(int value) {
        i(value);
    }
}

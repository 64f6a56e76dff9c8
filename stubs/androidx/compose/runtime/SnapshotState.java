// Stand-in: Compose's snapshot state objects (mutableStateOf, mutableIntStateOf). A write that changes the value, by
// the state's policy, schedules a recomposition of the live compositions and wakes snapshotFlow readers.
package androidx.compose.runtime;

import java.util.Objects;

public class SnapshotState<T> implements MutableState<T> {
    /** Counts the writes of all states; snapshotFlow reads again when it moves. */
    public static final kotlinx.coroutines.flow.MutableStateFlow<Integer> writes =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    private final boolean referential;
    private T value;

    public SnapshotState(T value, Object policy) {
        this.value = value;
        this.referential = "referential".equals(policy);
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        boolean same = referential ? this.value == value : Objects.equals(this.value, value);
        if (!same) {
            this.value = value;
            written();
        }
    }

    public static void written() {
        writes.setValue(writes.getValue() + 1);
        Composition.invalidateAll();
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }

    /** mutableIntStateOf. */
    public static final class IntState extends SnapshotState<Integer> implements MutableIntState {
        public IntState(int value) {
            super(value, "structural");
        }

        @Override
        public int h() {
            return getValue();
        }

        @Override
        public void i(int value) {
            setValue(value);
        }
    }

    /** mutableLongStateOf. */
    public static final class LongState extends SnapshotState<Long> implements m0.ListState {
        public LongState(long value) {
            super(value, "structural");
        }

        @Override
        public long h() {
            return getValue();
        }

        @Override
        public void i(long value) {
            setValue(value);
        }
    }
}

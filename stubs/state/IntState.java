// Stand-in: androidx.compose.runtime.MutableIntState under an invented name (a snapshot state: get/set).
package state;

public class IntState extends androidx.compose.runtime.SnapshotState<Integer> {
    public IntState(int value) {
        super(value, "structural");
    }

    public int get() {
        return getValue();
    }

    public void set(int value) {
        setValue(value);
    }
}

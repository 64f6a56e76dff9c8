// Stand-in: androidx.compose.runtime.MutableFloatState under an invented name (a snapshot state: get/set).
package state;

public class FloatState extends androidx.compose.runtime.SnapshotState<Float> {
    public FloatState(float value) {
        super(value, "structural");
    }

    public float get() {
        return getValue();
    }

    public void set(float value) {
        setValue(value);
    }
}

// Stand-in: a countable record store (androidx.lifecycle.p_2 kind 14 counts it on the IO dispatcher) under an invented name.
package records;

public interface RecordStore {
    int count();
}

// Stand-in: a snapshot read observer of androidx.compose.runtime under an invented name: it records the values read.
package state;

public class ReadTracker {
    public final java.util.Set<Object> reads = new java.util.LinkedHashSet<>();

    public void record(Object value) {
        reads.add(value);
    }
}

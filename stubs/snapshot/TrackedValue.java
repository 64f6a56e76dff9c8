// Stand-in: androidx.compose.runtime's ReaderKind-tracked state record under an invented name (markAs = record a
// read of a kind).
package snapshot;

public class TrackedValue {
    public int readerKinds;

    public void markAs(int kind) {
        readerKinds |= kind;
    }
}

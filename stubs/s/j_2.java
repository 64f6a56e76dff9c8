// Stand-in: a foundation state holder under its R8 name: a = the last pressed offset (a snapshot state).
package s;

public class j_2 {
    public final androidx.compose.runtime.MutableState<Object> a = new androidx.compose.runtime.SnapshotState<>(null, null);
}

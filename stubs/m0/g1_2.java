// Stand-in: androidx.compose.runtime.SnapshotMutableState under its R8 name (a state alias above m0.z0_2).
package m0;

public interface g1_2<T> extends runtime.State<T> {
}

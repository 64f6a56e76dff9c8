// Stand-in: androidx.compose.runtime.snapshots' empty snapshot callback under an invented name.
package snapshots;

public final class SnapshotCallbacks {
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> noOp = it -> kotlin.Unit.INSTANCE;

    private SnapshotCallbacks() {
    }
}

// Stand-in: kotlin-reflect's LockBasedStorageManager's lazy value under an invented name.
package app.storage;

public class LazyComputation {
    public final StorageManager storageManager;
    public final kotlin.jvm.functions.Function0<Object> computation;

    public LazyComputation(StorageManager storageManager, kotlin.jvm.functions.Function0<Object> computation) {
        this.storageManager = storageManager;
        this.computation = computation;
    }
}

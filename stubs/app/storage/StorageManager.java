// Stand-in: kotlin-reflect's StorageManager under an invented name.
package app.storage;

public interface StorageManager {
    MemoizedFunction createMemoizedFunction(kotlin.jvm.functions.Function1<Object, Object> compute);

    Object createLazyValue(kotlin.jvm.functions.Function0<Object> compute);
}

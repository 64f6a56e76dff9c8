// Stand-in: datatransport's EventStoreConfig under an invented name (b = the load batch size).
package r4;

public final class EventStoreConfig {
    public final int b;

    public EventStoreConfig(int loadBatchSize) {
        b = loadBatchSize;
    }
}

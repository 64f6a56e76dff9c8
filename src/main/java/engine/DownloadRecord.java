package engine;

/** One keyed value of a record (SuspendTask kinds 7, 11 and 12 copy it into a holder, a map by key name, a list). */
public final class DownloadRecord {
    public final Enum<?> key;
    public final Object value;

    public DownloadRecord(Enum<?> key, Object value) {
        this.key = key;
        this.value = value;
    }
}

// Stand-in: datatransport's SQLiteEventStore.Function under its R8 name (apply).
package r4;

public interface e_2 {
    Object apply(Object value);
}

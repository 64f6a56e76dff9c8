// Stand-in: datatransport's PersistedEvent under its R8 name (a = id, b = context, c = the event).
package r4;

public final class b_2 {
    public final long a;
    public final l4.b_2 b;
    public final l4.EventInternal c;

    public b_2(long id, l4.b_2 context, l4.EventInternal event) {
        a = id;
        b = context;
        c = event;
    }
}

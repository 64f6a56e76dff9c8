// Stand-in: datatransport's SQLiteEventStore.Metadata under its R8 name (a = name, b = value).
package r4;

public final class f_2 {
    public final String a;
    public final String b;

    public f_2(String name, String value) {
        a = name;
        b = value;
    }
}

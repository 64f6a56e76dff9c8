// Stand-in: datatransport's TransportContext under its R8 name (a = backend name, b = priority ordinal).
package l4;

public class b_2 {
    public final String a;
    public final int b;

    public b_2(String backendName, int priority) {
        a = backendName;
        b = priority;
    }
}

// Stand-in: kotlin-reflect's FqNameUnsafe under its R8 name (a = the dotted name, shortName/g = its last segment, h = startsWith(segment)).
package o9;

public final class d_2 {
    public final String a;

    public d_2(String fqName) {
        this.a = fqName;
    }

    public boolean h(e_2 segment) {
        int dot = a.indexOf('.');
        return !a.isEmpty() && (dot < 0 ? a : a.substring(0, dot)).equals(segment.b());
    }

    public e_2 g() {
        return shortName();
    }

    public e_2 shortName() {
        if (a.isEmpty()) {
            throw new IllegalArgumentException("root");
        }
        return e_2.e(a.substring(a.lastIndexOf('.') + 1));
    }
}

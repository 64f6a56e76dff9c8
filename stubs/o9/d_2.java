// Stand-in: kotlin-reflect's FqNameUnsafe under its R8 name (a = the dotted name, shortName = its last segment).
package o9;

public final class d_2 {
    public final String a;

    public d_2(String fqName) {
        this.a = fqName;
    }

    public e_2 shortName() {
        if (a.isEmpty()) {
            throw new IllegalArgumentException("root");
        }
        return e_2.e(a.substring(a.lastIndexOf('.') + 1));
    }
}

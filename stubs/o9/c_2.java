// Stand-in: kotlin-reflect's FqName under its R8 name (a = its FqNameUnsafe, c = ROOT, b = parent).
package o9;

public final class c_2 {
    public static final c_2 c = new c_2("");

    public final d_2 a;

    public c_2(String fqName) {
        this.a = new d_2(fqName);
    }

    public c_2 b() {
        if (a.a.isEmpty()) {
            throw new IllegalStateException("root");
        }
        int dot = a.a.lastIndexOf('.');
        return dot < 0 ? c : new c_2(a.a.substring(0, dot));
    }
}

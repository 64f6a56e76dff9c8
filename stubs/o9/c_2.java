// Stand-in: kotlin-reflect's FqName under its R8 name (a = its FqNameUnsafe).
package o9;

public final class c_2 {
    public final d_2 a;

    public c_2(String fqName) {
        this.a = new d_2(fqName);
    }
}

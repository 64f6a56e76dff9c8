/*
 * Hands each argument and its parameter name to v7.j_2.e, then reads the package name from the
 * scope owner and passes it and name.b() to further v7.j_2 calls. The method returns nothing and
 * stores nothing.
 */
package app.translation;

public abstract class SymbolChecks {
    public static final void checkSymbolOrigin(s8.b_2 tracker, s8.a_2 from, k8.g0 scopeOwner, o9.e_2 name) {
        v7.j_2.e("<this>", tracker);
        v7.j_2.e("from", from);
        v7.j_2.e("scopeOwner", scopeOwner);
        v7.j_2.e("name", name);
        // Casting scopeOwner to n8.b0_2 throws ClassCastException for any other k8.g0
        // implementation.
        String packageFqName = ((n8.b0_2) scopeOwner).j.a.a;
        v7.j_2.d("asString(...)", name.b());
        v7.j_2.e("packageFqName", packageFqName);
    }
}

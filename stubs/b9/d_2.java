// Stand-in: an R8-merged lambda class under its R8 name; kind 2 = the package-fragment provider's fragments function
// (findPackage(fqName), then initialize(components)).
package b9;

public final class d_2 implements kotlin.jvm.functions.Function1 {
    private final int kind;
    private final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object fqName) {
        if (kind != 2) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        j8.s_2 provider = (j8.s_2) owner;
        ca.d_2 fragment = provider.c((o9.c_2) fqName);
        if (fragment != null) {
            fragment.initialize(provider.c);
        }
        return fragment;
    }
}

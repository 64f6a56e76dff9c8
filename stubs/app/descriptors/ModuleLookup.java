// Stand-in: kotlin-reflect's NotFoundClasses' two memoized lookups under an invented name (0 = package fragments,
// 1 = classes); kotlin-reflect's mock descriptors are not in the app.
package app.descriptors;

public final class ModuleLookup implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Object owner;
    private final int kind;

    public ModuleLookup(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request) {
        throw new UnsupportedOperationException("kotlin-reflect is not in the app");
    }
}

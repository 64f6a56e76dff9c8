// Stand-in: kotlin-reflect's an R8-merged lazy scope computation under an invented name (owner, kind, class); its
// bodies are kotlin-reflect's, which is not in the app.
package app.lazyscopes;

public final class ScopeComputation implements kotlin.jvm.functions.Function0<Object> {
    private final Object owner;
    private final int kind;
    private final Object target;

    public ScopeComputation(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("kotlin-reflect is not in the app");
    }
}

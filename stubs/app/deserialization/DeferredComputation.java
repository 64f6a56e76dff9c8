// Stand-in: kotlin-reflect's an R8-merged lazy computation under an invented name (kind, owner); its bodies are
// kotlin-reflect's, which is not in the app.
package app.deserialization;

public final class DeferredComputation implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;
    private final Object owner;

    public DeferredComputation(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("kotlin-reflect is not in the app");
    }
}

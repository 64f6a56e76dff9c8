// Stand-in: an R8-merged provider under an invented name (owner, argument); its bodies (kotlin-reflect's
// lazy Java resolver, datatransport's injected value) are not in the app.
package app.common;

public final class ValueProvider implements app.providers.Provider {
    private final Object owner;
    private final Object argument;

    public ValueProvider(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("not in the app");
    }
}

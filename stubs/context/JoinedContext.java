// Stand-in: kotlin.coroutines.CombinedContext (final) under an invented name, handing on to a real one.
package context;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class JoinedContext implements ContextType {
    private final CoroutineContext context;

    private JoinedContext(CoroutineContext context) {
        this.context = context;
    }

    public JoinedContext(CoroutineContext.Element element, CoroutineContext left) {
        this(new CombinedContext(left, element));
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public ContextType minusKey(CoroutineContext.Key<?> key) {
        return new JoinedContext(context.minusKey(key));
    }

    @Override
    public String toString() {
        return context.toString();
    }
}

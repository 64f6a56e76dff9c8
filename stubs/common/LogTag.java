// Stand-in: kotlin.Lazy under an invented name; wraps a real kotlin.Lazy (e.g. LazyKt.lazy(initializer)), usable as every Lazy alias.
package common;

public final class LogTag implements lang.LogTag, basics.LazyValue {
    private final kotlin.Lazy<?> lazy;

    public LogTag(kotlin.Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

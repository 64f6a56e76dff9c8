// Stand-in: kotlin-reflect's MapBasedMemoizedFunctionToNullable under its R8 name (g = the cache, F = invoke).
package ea;

import java.util.concurrent.ConcurrentHashMap;

public final class j_2 {
    private static final Object NULL_VALUE = new Object();
    public final ConcurrentHashMap g = new ConcurrentHashMap();
    private final kotlin.jvm.functions.Function1 compute;

    public j_2(kotlin.jvm.functions.Function1 compute) {
        this.compute = compute;
    }

    public synchronized Object F(Object key) {
        Object value = g.get(key);
        if (value == k_2.COMPUTING) {
            throw new IllegalStateException("Recursion detected on input: " + key);
        }
        if (value != null) {
            return value == NULL_VALUE ? null : value;
        }
        g.put(key, k_2.COMPUTING);
        try {
            Object computed = compute.invoke(key);
            g.put(key, computed == null ? NULL_VALUE : computed);
            return computed;
        } catch (RuntimeException | Error e) {
            g.remove(key);
            throw e;
        }
    }
}

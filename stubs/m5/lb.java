// Stand-in: kotlin.LazyKt.lazy(mode, initializer) under its R8 name (a).
package m5;

public final class lb {
    public static kotlin.Lazy a(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}

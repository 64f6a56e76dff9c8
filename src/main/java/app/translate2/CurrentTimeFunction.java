/*
 * Wraps System.currentTimeMillis as a no-argument function object; each invoke reads the clock
 * again and returns the milliseconds boxed as a Long.
 */
package app.translate2;

import kotlin.jvm.functions.Function0;
import v7.h;

public final class CurrentTimeFunction extends h implements Function0 {

    public static final CurrentTimeFunction CURRENT_TIME;

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    static {
        // Arity 0 and the JVM descriptor returning long describe the wrapped call.
        CurrentTimeFunction currentTimeFunction = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
        CURRENT_TIME = currentTimeFunction;
    }
}

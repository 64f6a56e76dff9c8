/*
 * Supplies the current wall-clock time in milliseconds through the no-argument function interface;
 * every constructor argument is ignored.
 */
package app.translate2;

import u7.Function0;
import v7.FunctionReferenceImpl;

public final class CurrentTimeSource implements u7.a_2 {
    public static final CurrentTimeSource INSTANCE = new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    // Translator2's name for it.
    public static final CurrentTimeSource CURRENT_TIME_MILLIS = INSTANCE;

    public CurrentTimeSource(int i, Class c, String s, String s1, int i1) {
    }

    @Override // u7.Function0
    public final Object g() {
        // The time is boxed as a Long because g() returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}

// Stand-in: kotlin.jvm.internal.Intrinsics under an invented name (invented member names, name-first order).
package checks;

public class NullChecks extends v7.Intrinsics {
    public static void checkParameter(String name, Object value) {
        e(name, value);
    }

    public static void requireNonNull(String name, Object value) {
        e(name, value);
    }

    public static void checkValue(String expression, Object value) {
        d(expression, value);
    }
}

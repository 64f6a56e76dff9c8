// Stand-in: kotlin.jvm.internal.Intrinsics under an invented name.
package runtime;

public class Intrinsics extends checks.NullChecks {
    public static void checkExpression(String expression, Object value) {
        d(expression, value);
    }
}

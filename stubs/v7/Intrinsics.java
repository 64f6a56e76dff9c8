// Stand-in: kotlin.jvm.internal.Intrinsics under an invented name (R8 and real member names, name-first order).
package v7;

public class Intrinsics extends j_2 {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkNotNull(Object value) {
        b(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        d(expression, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        e(name, value);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        i(property);
    }

    public static java.util.Iterator g(Object[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }
}

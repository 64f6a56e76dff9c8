// Stand-in: Play services' Preconditions/Objects under their R8 name (b/e = checkNotNull, i = equal).
package a5;

public final class x_2 {
    public static Object e(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Object b(Object value) {
        return e(value);
    }

    public static boolean i(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

// Stand-in: kotlin.Result (boxed) under its R8 name; a() = exceptionOrNull of an unboxed result.
package f7;

public class k_2 {
    private final Object value;

    public k_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}

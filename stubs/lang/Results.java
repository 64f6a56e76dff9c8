// Stand-in: kotlin.Result members under an invented name (exceptionOrNull of an unboxed result).
package lang;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return f7.k_2.a(result);
    }
}

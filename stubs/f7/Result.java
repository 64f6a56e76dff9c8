// Stand-in: kotlin.Result (boxed) under an invented name.
package f7;

public final class Result extends k_2 {
    public Result(Object value) {
        super(value);
    }
}

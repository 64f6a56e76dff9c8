// Stand-in: kotlin.Result (boxed) under an invented name.
package basics;

public final class ResultBox extends f7.k_2 {
    public ResultBox(Object value) {
        super(value);
    }
}

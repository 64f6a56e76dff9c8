// Stand-in: kotlin.NoWhenBranchMatchedException under an R8 name (the int is the merged class's kind); the
// (message, cause) form is Gson's JsonParseException, merged into the same name.
package b5;

public final class b_2 extends kotlin.NoWhenBranchMatchedException {
    public b_2(int kind) {
        super();
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in: kotlin.Unit under an invented name (only the value is used: the real kotlin.Unit).
package common;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}

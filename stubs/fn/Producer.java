// Stand-in: kotlin.jvm.functions.Function0 under an invented name; top of the Function0 aliases, with every name the app gives invoke (g, execute, perform) in a ring of defaults, so implementing any one serves all.
package fn;

public interface Producer extends kotlin.jvm.functions.Function0<Object> {
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return perform();
    }

    default Object perform() {
        return g();
    }

    default Object g() {
        return invoke();
    }
}

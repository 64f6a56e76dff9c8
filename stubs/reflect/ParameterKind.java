// Stand-in: kotlin.reflect.KParameter.Kind under an invented name (the real constant).
package reflect;

public final class ParameterKind {
    public static final kotlin.reflect.KParameter.Kind VALUE = kotlin.reflect.KParameter.Kind.VALUE;

    private ParameterKind() {
    }
}

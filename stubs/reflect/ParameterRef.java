// Stand-in: kotlin.reflect.KParameter under an invented name (kind = getKind).
package reflect;

public interface ParameterRef extends kotlin.reflect.KParameter {
    default Kind kind() {
        return getKind();
    }
}

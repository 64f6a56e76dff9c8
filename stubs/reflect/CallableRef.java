// Stand-in: kotlin.reflect.KCallable under an invented name (parameters = getParameters).
package reflect;

public interface CallableRef extends kotlin.reflect.KCallable<Object> {
    default java.util.List<kotlin.reflect.KParameter> parameters() {
        return getParameters();
    }
}

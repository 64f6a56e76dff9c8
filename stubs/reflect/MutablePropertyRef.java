// Stand-in: kotlin.reflect.KMutableProperty under an invented name (setter = getSetter).
package reflect;

public interface MutablePropertyRef extends kotlin.reflect.KMutableProperty<Object> {
    default kotlin.reflect.KMutableProperty.Setter<Object> setter() {
        return getSetter();
    }
}

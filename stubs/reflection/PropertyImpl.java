// Stand-in: kotlin-reflect's KPropertyImpl (a kotlin.reflect.KProperty) under an invented name (getter = getGetter).
package reflection;

public interface PropertyImpl extends kotlin.reflect.KProperty<Object> {
    default kotlin.reflect.KProperty.Getter<Object> getter() {
        return getGetter();
    }
}

// Stand-in: kotlin.reflect.KMutableProperty1 under an invented name.
package app.runtime;

public interface MutableProperty extends kotlin.reflect.KMutableProperty1<Object, Object>, v7.m_2 {
}

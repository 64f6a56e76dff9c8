// Stand-in: kotlin.reflect.KProperty1 (a property reference) under its R8 name.
package v7;

public interface m_2 extends kotlin.reflect.KProperty1<Object, Object> {
}

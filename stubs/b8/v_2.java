// Stand-in: kotlin.reflect.KProperty under its R8 name.
package b8;

public interface v_2 extends kotlin.reflect.KProperty<Object> {
}

// Stand-in: kotlin.jvm.functions.Function6 under its R8 name.
package u7;

public interface r_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}

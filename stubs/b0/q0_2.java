// Stand-in: an androidx.compose.foundation suspend predicate under its R8 name (invoke(item, continuation)).
package b0;

public interface q0_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

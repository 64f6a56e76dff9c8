// Stand-in: kotlin.jvm.functions.Function2 under an invented name; top of the Function2 aliases.
package fn;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

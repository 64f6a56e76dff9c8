// Stand-in: kotlin.jvm.functions.Function1 under its R8 name (F = invoke, see callbacks.ItemClickListener); bottom of the Function1 aliases, so its objects cast to every one.
package u7;

public interface k_2 extends Function1 {
}

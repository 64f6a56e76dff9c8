// Stand-in: kotlin.jvm.functions.Function3 under its R8 name (o = invoke, see u7.ComposableBlock); bottom of the Function3 aliases, so its objects cast to every one.
package u7;

public interface o_2 extends Function3 {
}

// Stand-in: kotlin.jvm.functions.Function0 under its R8 name (g = invoke, see fn.Producer); bottom of the Function0 aliases, so its objects cast to every one.
package u7;

public interface a_2 extends Function0 {
}

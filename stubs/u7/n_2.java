// Stand-in: kotlin.jvm.functions.Function2 under its R8 name; bottom of the Function2 aliases, so its objects cast to every one.
package u7;

public interface n_2 extends Function2 {
}

// Stand-in: kotlin.jvm.functions.Function3 under an invented name (member names: see u7.ComposableBlock).
package u7;

public interface Function3 extends functions.Function3 {
}

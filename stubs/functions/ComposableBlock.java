// Stand-in: kotlin.jvm.functions.Function3 under an invented name (member names: see u7.ComposableBlock).
package functions;

public interface ComposableBlock extends u7.ComposableBlock {
}

// Stand-in: kotlin.jvm.functions.Function0 under an invented name (member names: see fn.Producer).
package functions;

public interface Action extends Function0 {
}

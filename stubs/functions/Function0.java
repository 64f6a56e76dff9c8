// Stand-in: kotlin.jvm.functions.Function0 under an invented name (member names: see fn.Producer).
package functions;

public interface Function0 extends fn.Producer {
}

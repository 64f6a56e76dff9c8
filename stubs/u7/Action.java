// Stand-in: kotlin.jvm.functions.Function0 under an invented name (member names: see fn.Producer).
package u7;

public interface Action extends functions.Action {
}

// Stand-in: kotlin.jvm.functions.Function1 under an invented name (member names: see callbacks.ItemClickListener).
package u7;

public interface Function1 extends functions.Function1 {
}

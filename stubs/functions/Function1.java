// Stand-in: kotlin.jvm.functions.Function1 under an invented name (member names: see callbacks.ItemClickListener).
package functions;

public interface Function1 extends ItemClickListener {
}

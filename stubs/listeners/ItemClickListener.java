// Stand-in: kotlin.jvm.functions.Function1 under an invented name (member names: see callbacks.ItemClickListener).
package listeners;

public interface ItemClickListener extends callbacks.ItemClickListener {
}

// Stand-in: kotlin.jvm.functions.Function1 under an invented name; top of the Function1 aliases, with every name the app gives invoke (F, onItemClick; called as onClick, accept, format) in a ring of defaults.
package callbacks;

public interface ItemClickListener extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object invoke(Object p) {
        return onItemClick(p);
    }

    default Object onItemClick(Object p) {
        return F(p);
    }

    default Object F(Object p) {
        return invoke(p);
    }

    default Object onClick(Object p) {
        return invoke(p);
    }

    default Object accept(Object p) {
        return invoke(p);
    }

    default Object format(Object p) {
        return invoke(p);
    }
}

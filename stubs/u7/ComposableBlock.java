// Stand-in: kotlin.jvm.functions.Function3 under an invented name; top of the Function3 aliases, with every name the app gives invoke (o, renderCard) in a ring of defaults.
package u7;

public interface ComposableBlock extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object invoke(Object p1, Object p2, Object p3) {
        return renderCard(p1, p2, p3);
    }

    default Object renderCard(Object p1, Object p2, Object p3) {
        return o(p1, p2, p3);
    }

    default Object o(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}

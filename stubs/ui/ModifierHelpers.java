// Stand-in: Modifier.then and materializeModifier under invented names.
package ui;

public final class ModifierHelpers {
    public static UiModifier materialize(m0.q_2 composer, Object modifier) {
        return UiModifier.of(modifier);
    }

    public static UiModifier resolve(m0.q_2 composer, Object modifier) {
        return UiModifier.of(modifier);
    }

    public static UiModifier then(Object first, Object second) {
        return UiModifier.with(first, (y0.o_2) second);
    }

    public static UiModifier chain(Object first, Object second) {
        return UiModifier.with(first, (y0.o_2) second);
    }
}

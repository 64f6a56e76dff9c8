// Stand-in: Compose runtime helpers under an invented name: updateChangedFlags, Updater.set, and (runtime/app.compose
// subclasses) the remember/state/effect helpers.
package m0;

public class ComposeHelpers {
    public static int updateChangedFlags(int flags) {
        return d_2.S(flags);
    }

    public static int composableLambda(int flags) {
        return d_2.S(flags);
    }

    public static void set(Object value, q_2 composer, Object setter) {
        d_2.P(value, composer, setter);
    }
}

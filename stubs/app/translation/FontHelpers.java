// Stand-in: a text-style modifier pair under invented names (layout only): currentFamily reads nothing, applyFamily
// hands the modifier back.
package app.translation;

public final class FontHelpers {
    public static Object currentFamily(m0.q_2 composer) {
        return null;
    }

    public static y0.o_2 applyFamily(y0.o_2 modifier, Object family) {
        return modifier;
    }
}

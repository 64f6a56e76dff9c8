// Stand-in: Compose's emoji font-load InitCallback under its R8 name (a = the load state to set, b = its owner);
// EmojiCompat's stand-in never finishes loading, so it is only registered.
package n2;

public final class g_2 {
    public final m0.g1_2 a;
    public final Object b;

    public g_2(m0.g1_2 state, Object owner) {
        a = state;
        b = owner;
    }
}

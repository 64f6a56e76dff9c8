/*
 * Adapts SettingsComponents.Section to a two-argument callback, passing every stored field through
 * with the composer taken from the first argument.
 */
package app.cyrarex.settings;

public final class ModelSectionWrapper implements u7.n_2 {

    public final u0.a_2 content;

    public final boolean enabled;

    public final int flags;

    public final u7.o_2 first;

    public final int mask;

    public final u7.a_2 onClick;

    public final u7.o_2 second;

    public final String title;

    public final u7.o_2 third;

    public ModelSectionWrapper(final String title, final u7.a_2 onClick, final boolean enabled, final u7.o_2 first, final u7.o_2 second, final u7.o_2 third, final u0.a_2 content, final int flags, final int mask) {
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer) o2).getClass();
        // Bit 0x1 is set on the stored flags before they go through m0.d_2.S, and mask is passed
        // unchanged.
        SettingsComponents.Section(this.title, this.onClick, this.enabled, this.first, this.second, this.third, this.content, (m0.q_2) o, m0.d_2.S(this.flags | 0x1), this.mask);
        return f7.t_2.a;
    }
}

/*
 * Holds the arguments of one progress bar call and passes them back when that call runs again.
 */
package app.cyrarex.settings;

/** Restartable call of {@link ActionButtons#progressBar}. */
public final class SliderRowComposable implements u7.n_2 {

    public final Float fraction;

    public final long color;

    public final int changed;

    public final int flags;

    public SliderRowComposable(Float fraction, long color, int changed, int flags) {
        this.fraction = fraction;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        m0.q_2 composer = (m0.q_2) o;
        ((Integer) o1).getClass();
        // The lowest bit is forced on before m0.d_2.S converts the change flags, while flags goes
        // through untouched as the last argument.
        int dirty = m0.d_2.S(changed | 1);
        ActionButtons.progressBar(fraction, color, composer, dirty, this.flags);
        return f7.t_2.a;
    }
}

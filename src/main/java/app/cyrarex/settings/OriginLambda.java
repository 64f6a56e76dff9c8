package app.cyrarex.settings;

/** Recomposes SiteCatalog.openWebsiteLink. */
public final class OriginLambda implements u7.n_2 {
    public final int changed;
    public final String origin;

    public OriginLambda(int changed, String origin) {
        this.changed = changed;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SiteCatalog.openWebsiteLink(origin, (m0.q_2) composer, m0.d_2.S(changed | 1));
        return f7.t_2.a;
    }
}

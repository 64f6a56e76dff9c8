/*
 * Re-invokes SettingsComponents.ThemedContent with its captured banner flag, duration and dismiss
 * flag, as a two-argument callback.
 */
package app.cyrarex.settings;

public final class ThemedContentLambda implements u7.n_2 {
    public final boolean showBanner;
    public final long durationMs;
    public final boolean dismissable;
    public final int contentTint;
    public final int padding;

    public ThemedContentLambda(boolean showBanner, long durationMs, boolean dismissable, int contentTint, int i) {
        this.showBanner = showBanner;
        this.durationMs = durationMs;
        this.dismissable = dismissable;
        this.contentTint = contentTint;
        this.padding = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m0.q_2 composer = (m0.q_2) composerArg;
        ((Number) changedArg).intValue();
        // contentTint, with bit 0 forced on and passed through m0.d_2.S, becomes ThemedContent's
        // fifth argument, while padding goes last unchanged.
        int changed = m0.d_2.S(this.contentTint | 1);
        boolean z = this.showBanner;
        long j = this.durationMs;
        boolean dismiss = this.dismissable;
        int i = this.padding;
        SettingsComponents.ThemedContent(z, j, dismiss, composer, changed, i);
        return f7.t_2.a;
    }

}

/*
 * Re-invokes SettingsComponents.SectionHeader with the title, subtitle, action and duration it
 * captured, as a two-argument callback.
 */
package app.cyrarex.settings;

public final class SectionHeaderSlot implements u7.n_2 {
    public final l1.f_2 title;
    public final String subtitle;
    public final u7.a_2 onAction;
    public final long durationMs;
    public final int changedFlags;

    public SectionHeaderSlot(l1.f_2 title, String str, u7.a_2 action, long j, int i) {
        this.title = title;
        this.subtitle = str;
        this.onAction = action;
        this.durationMs = j;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m0.q_2 composer = (m0.q_2) composerArg;
        ((Number) changedArg).intValue();
        // The value passed to S comes from changedFlags with bit 0 forced on, so 6 becomes 7, not
        // from the incoming int.
        int changed = m0.d_2.S(this.changedFlags | 1);
        l1.f_2 titleValue = this.title;
        String str = this.subtitle;
        u7.a_2 action = this.onAction;
        SettingsComponents.SectionHeader(titleValue, str, action, this.durationMs, composer, changed);
        return f7.t_2.a;
    }

}

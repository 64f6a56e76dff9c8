/*
 * Bundles ten values as a two-argument composable body: each invoke hands them, with the given
 * composer, to SettingsComponents.SettingsTextField, so one instance can be drawn again and again
 * with the same arguments.
 */
package app.cyrarex.settings;

public final class ButtonContent implements u7.n_2 {
    public final String label;
    public final u7.k_2 onClick;
    public final String subtitle;
    public final y0.o_2 style;
    public final boolean enabled;
    public final boolean selected;
    public final int iconRes;
    public final String tooltip;
    public final int padding;
    public final int flags;

    public ButtonContent(String label, u7.k_2 onClick, String subtitle, y0.o_2 style, boolean enabled, boolean selected, int iconRes, String tooltip, int padding, int flags) {
        this.label = label;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.iconRes = iconRes;
        this.tooltip = tooltip;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        m0.q_2 composer = (m0.q_2) composerObj;
        ((Integer) changedObj).getClass();
        // The changed argument is only cast, so a non-Integer throws ClassCastException, and is
        // otherwise ignored; the int passed on is padding with its lowest bit forced on, run
        // through m0.d_2.S.
        int invalid = m0.d_2.S(this.padding | 1);
        SettingsComponents.SettingsTextField(this.label, this.onClick, this.subtitle, this.style, this.enabled, this.selected, this.iconRes, this.tooltip, composer, invalid, this.flags);
        return f7.t_2.a;
    }
}

/*
 * Keeps a label and a text style and, on each invoke, passes them to SettingsComponents.LabelText
 * with the composer, an int from m0.d_2.S(1) and the stored flags.
 */
package app.cyrarex.settings;

public final class OptionSlotContent implements u7.n_2 {
    public final String label;
    public final f1.v_2 style;
    public final int flags;

    public OptionSlotContent(String label, f1.v_2 fontSpec, int type, int flags) {
        this.label = label;
        this.style = fontSpec;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        m0.q_2 composer = (m0.q_2) composerObj;
        ((Integer) changedObj).getClass();
        int invalid = m0.d_2.S(1);
        SettingsComponents.LabelText(this.label, this.style, composer, invalid, this.flags);
        return f7.t_2.a;
    }
}

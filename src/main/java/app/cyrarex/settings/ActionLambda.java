/*
 * Wraps a color and one argument so that a later invoke call draws either
 * SettingsComponents.ColorButton or SettingsComponents.ColorLabel, chosen by variant.
 */
package app.cyrarex.settings;

/** Recomposition lambda for the colored button (variant 0) or the colored label (other variants). */
public final class ActionLambda implements u7.n_2 {
    public final int variant;
    public final long color;
    public final Object argument;

    public ActionLambda(long color, Object argument, int flags, int variant) {
        this.variant = variant;
        this.color = color;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The argument's runtime type must match the variant: a u7.a_2 for 0 and a String for any
        // other value. Otherwise the cast throws ClassCastException before anything is drawn.
        switch (variant) {
            case 0:
                {
                    u7.a_2 onClick = (u7.a_2) this.argument;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int changed = m0.d_2.S(1);
                    SettingsComponents.ColorButton(color, onClick, composer, changed);
                    break;
                }
            default:
                {
                    String text = (String) this.argument;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int changed = m0.d_2.S(1);
                    SettingsComponents.ColorLabel(color, text, composer, changed);
                    break;
                }
        }
        return f7.t_2.a;
    }
}

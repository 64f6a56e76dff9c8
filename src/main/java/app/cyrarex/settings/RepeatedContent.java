/*
 * Carries the arguments of one of two SettingsComponents calls and replays that call on invoke.
 * The constructor picks the mode: the (String, modifier, ...) one gives mode 0, BubbleText, and
 * the (List, ...) one gives mode 1, OptionList.
 */
package app.cyrarex.settings;

import java.util.List;

public final class RepeatedContent implements u7.n_2 {
    public final int mode;
    public final long $bubbleBgColor;
    public final int $changed;
    /**
     * $key and $onClick change type with the mode: a String and a y0.o_2 in mode 0, a List and a
     * u7.k_2 in mode 1. The casts in invoke depend on that pairing.
     */
    public final Object $key;
    public final Object $onClick;

    public RepeatedContent(String key, y0.o_2 modifier, long bubbleBgColor, int flags, int changed) {
        this.mode = 0;
        this.$key = key;
        this.$onClick = modifier;
        this.$bubbleBgColor = bubbleBgColor;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                m0.q_2 composer = (m0.q_2) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = m0.d_2.S(1);
                SettingsComponents.BubbleText((String) this.$key, (y0.o_2) this.$onClick, this.$bubbleBgColor, composer, updatedFlags, this.$changed);
                break;
            default:
                m0.q_2 composer2 = (m0.q_2) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags2 = m0.d_2.S(1);
                SettingsComponents.OptionList((List)this.$key, this.$changed, this.$bubbleBgColor, (u7.k_2) this.$onClick, composer2, updatedFlags2);
                break;
        }

        return f7.t_2.a;
    }

    public RepeatedContent(List list, int changed, long bubbleBgColor, u7.k_2 onClick, int flags) {
        this.mode = 1;
        this.$key = list;
        this.$changed = changed;
        this.$bubbleBgColor = bubbleBgColor;
        this.$onClick = onClick;

    }
}

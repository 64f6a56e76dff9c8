/*
 * Supplies the action button shown inside a notice, with kind picking the label and button
 * options. Kind 0 shows the open-settings label, kind 1 the notification-allow label and any other
 * kind the subscribe label, and each passes the held onClick through as the button's action.
 */
package app.cyrarex.settings;

import app.cyrarex.R;

public final class NoticeSlot implements u7.o_2 {
    public final int kind;
    public final u7.a_2 onClick;

    public NoticeSlot(u7.a_2 action, int i) {
        this.kind = i;
        this.onClick = action;
    }

    public NoticeSlot(kotlin.jvm.functions.Function0 action, int i) {
        this(SettingsComponents.action(action), i);
    }

    @Override
    public final Object o(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.kind;
        v.v_2 scope = (v.v_2) scopeArg;
        m0.q_2 composer = (m0.q_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                v7.j_2.e("$this$Notice", scope);
                // 0x11 keeps bits 0 and 4 of the int; only when the result is 16, bit 4 set and
                // bit 0 clear, is composer.x() consulted and L() called instead of drawing. For
                // example 16 & 0x11 is 16, while 17 & 0x11 is 17 and always draws.
                if ((intValue & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String openLabel = h5.a_2.b(R.string.perm_open_settings, composer);
                    u7.a_2 openAction = this.onClick;
                    SettingsComponents.ActionButton(openLabel, true, 0, false, false, null, openAction, composer, 48, 60);
                }
                return f7.t_2.a;
            case 1:
                v7.j_2.e("$this$Notice", scope);
                if ((intValue & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String allowLabel = h5.a_2.b(R.string.perm_notif_allow, composer);
                    u7.a_2 allowAction = this.onClick;
                    // Unlike kind 0 and the default, this button gets false as its second argument
                    // and 0 and 62 as its last two ints, instead of true with 48 and 60.
                    SettingsComponents.ActionButton(allowLabel, false, 0, false, false, null, allowAction, composer, 0, 62);
                }
                return f7.t_2.a;
            default:
                v7.j_2.e("$this$Notice", scope);
                if ((intValue & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String subscribeLabel = h5.a_2.b(R.string.sub_subscribe, composer);
                    u7.a_2 subscribeAction = this.onClick;
                    SettingsComponents.ActionButton(subscribeLabel, true, 0, false, false, null, subscribeAction, composer, 48, 60);
                }
                return f7.t_2.a;
        }
    }
}

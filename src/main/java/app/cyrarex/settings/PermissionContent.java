/*
 * Draws one permission row with SettingsComponents.PermissionRow: mode 0 uses the overlay title
 * and any other mode uses the notification title. Both modes pass the held state's Boolean and the
 * held action unchanged, so the caller decides which permission they belong to.
 */
package app.cyrarex.settings;

import app.cyrarex.R;

public final class PermissionContent implements u7.n_2 {
    public final int mode;
    public final u7.a_2 $onGrant;
    public final m0.z0_2 $overlayGranted;

    public PermissionContent(u7.a_2 action, m0.z0_2 observableState, int mode) {
        this.mode = mode;
        this.$onGrant = action;
        this.$overlayGranted = observableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                m0.q_2 composer = (m0.q_2) composerObj;
                // When the low two bits of the changed value are 2 and composer.x() is true, only
                // composer.L() runs.
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    SettingsComponents.PermissionRow(h5.a_2.b(R.string.perm_overlay_title, composer), null, (Boolean) this.$overlayGranted.getValue(), this.$onGrant, composer, 48);
                }
                return f7.t_2.a;
            default:
                m0.q_2 composer2 = (m0.q_2) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    SettingsComponents.PermissionRow(h5.a_2.b(R.string.perm_notif_title, composer2), null, (Boolean) this.$overlayGranted.getValue(), this.$onGrant, composer2, 48);
                }
                return f7.t_2.a;
        }
    }
}

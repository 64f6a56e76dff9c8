/*
 * Draws a settings card whose body is a SettingsRowLambda built from the six stored values, which
 * pass through unchanged.
 */
package app.cyrarex.settings;

import app.cyrarex.App;

public final class SettingsContent implements u7.n_2 {
    public final long timeout;
    public final ya.c_2 spacing;
    public final App app;
    public final m0.z0_2 status;
    public final m0.z0_2 visible;
    public final m0.d1_2 navState;

    public SettingsContent(long timeout, ya.c_2 spacing, App app, m0.z0_2 status, m0.z0_2 visible, m0.d1_2 navState) {
        this.timeout = timeout;
        this.spacing = spacing;
        this.app = app;
        this.status = status;
        this.visible = visible;
        this.navState = navState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m0.q_2 composer = (m0.q_2) obj;
        // When the low two bits of the second argument equal 2 and composer.x() is true,
        // composer.L() runs instead and no card is built. On every other pass the
        // SettingsRowLambda is created anew.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            SettingsComponents.card(u0.f_2.b(224555879, new SettingsRowLambda(this.timeout, this.spacing, this.app, this.status, this.visible, this.navState), composer), composer, 6);
        }
        return f7.t_2.a;
    }
}

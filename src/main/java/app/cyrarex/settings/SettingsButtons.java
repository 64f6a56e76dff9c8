/*
 * Draws one of six controls, chosen by mode, all bound to a single state holder. Modes 0 to 4 each
 * draw an icon button through j0.m1_2.e, with their own SettingsComponents icon and a StateAction
 * over the state. Any other mode draws a text field that shows the state's String and sends edits
 * through a SetValueCallback. Every callback is kept in the composer slot read by G() and is built
 * only when needed.
 */
package app.cyrarex.settings;

import app.cyrarex.R;

public final class SettingsButtons implements u7.n_2 {
    /**
     * 0 to 4 select the first to fifth icon buttons in order; every other value selects the text
     * field.
     */
    public final int mode;
    public final m0.z0_2 $dirty;

    public SettingsButtons(m0.z0_2 observableState, int mode) {
        this.mode = mode;
        this.$dirty = observableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                m0.q_2 composer = (m0.q_2) composerObj;
                // When the low two bits of the changed value are 2 and composer.x() is true,
                // composer.L() is called and nothing is drawn.
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Object iconAction = composer.G();
                    // The action is built only when the slot holds the m0.l_2.a marker. A
                    // different $dirty holder does not rebuild it, so the action keeps the holder
                    // it was first made with.
                    if (iconAction == m0.l_2.a) {
                        // Each mode gives StateAction its own kind number: 1, 7, 9, 5 and 22 for
                        // modes 0 to 4. A button and its number must change together.
                        iconAction = new StateAction(this.$dirty, 1);
                        composer.a0(iconAction);
                    }
                    j0.m1_2.e((u7.a_2) iconAction, null, false, null, null, null, SettingsComponents.firstIcon, composer, 805306374, 510);
                }
                return f7.t_2.a;
            case 1:
                m0.q_2 composer2 = (m0.q_2) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    Object iconAction2 = composer2.G();
                    if (iconAction2 == m0.l_2.a) {
                        iconAction2 = new StateAction(this.$dirty, 7);
                        composer2.a0(iconAction2);
                    }
                    j0.m1_2.e((u7.a_2) iconAction2, null, false, null, null, null, SettingsComponents.secondIcon, composer2, 805306374, 510);
                }
                return f7.t_2.a;
            case 2:
                m0.q_2 composer3 = (m0.q_2) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    Object iconAction3 = composer3.G();
                    if (iconAction3 == m0.l_2.a) {
                        iconAction3 = new StateAction(this.$dirty, 9);
                        composer3.a0(iconAction3);
                    }
                    j0.m1_2.e((u7.a_2) iconAction3, null, false, null, null, null, SettingsComponents.thirdIcon, composer3, 805306374, 510);
                }
                return f7.t_2.a;
            case 3:
                m0.q_2 composer4 = (m0.q_2) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    Object iconAction4 = composer4.G();
                    if (iconAction4 == m0.l_2.a) {
                        iconAction4 = new StateAction(this.$dirty, 5);
                        composer4.a0(iconAction4);
                    }
                    j0.m1_2.e((u7.a_2) iconAction4, null, false, null, null, null, SettingsComponents.fourthIcon, composer4, 805306374, 510);
                }
                return f7.t_2.a;
            case 4:
                m0.q_2 composer5 = (m0.q_2) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer5.x()) {
                    composer5.L();
                } else {
                    Object iconAction5 = composer5.G();
                    if (iconAction5 == m0.l_2.a) {
                        iconAction5 = new StateAction(this.$dirty, 22);
                        composer5.a0(iconAction5);
                    }
                    j0.m1_2.e((u7.a_2) iconAction5, null, false, null, null, null, SettingsComponents.fifthIcon, composer5, 805306374, 510);
                }
                return f7.t_2.a;
            default:
                m0.q_2 composer6 = (m0.q_2) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer6.x()) {
                    composer6.L();
                } else {
                    m0.z0_2 observableState = this.$dirty;
                    String text = (String) observableState.getValue();
                    // Unlike the icon modes, the callback here is also rebuilt when composer.f
                    // reports the state holder as changed, not only on the marker.
                    boolean stateChanged = composer6.f(observableState);
                    Object valueCallback = composer6.G();
                    if (stateChanged || valueCallback == m0.l_2.a) {
                        valueCallback = new SetValueCallback(observableState, 16);
                        composer6.a0(valueCallback);
                    }
                    // The text is the state's value as read on this invoke. The names_how_to_write
                    // string goes in third, with androidx.compose.foundation.layout.c_2.a fourth.
                    SettingsComponents.SettingsTextField(text, (u7.k_2) valueCallback, h5.a_2.b(R.string.names_how_to_write, composer6), androidx.compose.foundation.layout.c_2.a, false, false, 0, null, composer6, 3072, 240);
                }
                return f7.t_2.a;
        }
    }
}

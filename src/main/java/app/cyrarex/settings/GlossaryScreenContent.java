/*
 * Supplies the content of two MgScreen slots, chosen by kind: a labelled "new glossary" button, or
 * a full-width "forget all names" action button. Each branch creates its StateAction once, stores
 * it in the composer, and reuses that stored instance on later calls, so clicks always act on the
 * same state.
 */
package app.cyrarex.settings;

import androidx.compose.foundation.layout.FillElement;

import app.cyrarex.R;

public final class GlossaryScreenContent implements u7.o_2 {
    // 0: new-glossary button; otherwise: forget-all-names button.
    public final int kind;
    /**
     * Passed into every StateAction created here. Code 8 is used for the new-glossary button and
     * 23 for forget-all.
     */
    public final m0.z0_2 state;

    public GlossaryScreenContent(m0.z0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                v.v_2 MgScreen = (v.v_2) obj;
                m0.q_2 composer = (m0.q_2) obj2;
                v7.j_2.e("$this$MgScreen", MgScreen);
                // When the third argument masked with 17 equals 16 (for example 16, but not 0 or
                // 17) and composer.x() is true, only composer.L() runs and no button is emitted.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String label = h5.a_2.b(R.string.glossary_new, composer);
                    // A new StateAction is built only when composer.G() returns m0.l_2.a. It is
                    // then handed to a0 so the next call gets it back.
                    Object action = composer.G();
                    if (action == m0.l_2.a) {
                        action = new StateAction(this.state, 8);
                        composer.a0(action);
                    }
                    ActionButtons.LabelButton(label, 0L, false, null, (u7.a_2) action, composer, 24576, 14);
                }
                return f7.t_2.a;
            default:
                v.v_2 MgScreen2 = (v.v_2) obj;
                m0.q_2 composer2 = (m0.q_2) obj2;
                v7.j_2.e("$this$MgScreen", MgScreen2);
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    String label2 = h5.a_2.b(R.string.names_forget_all, composer2);
                    // This fill element is passed as the button's layout element.
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    Object action2 = composer2.G();
                    if (action2 == m0.l_2.a) {
                        action2 = new StateAction(this.state, 23);
                        composer2.a0(action2);
                    }
                    ActionButtons.ActionButton(label2, false, 0L, false, true, fill, (u7.a_2) action2, composer2, 1794048, 14);
                }
                return f7.t_2.a;
        }
    }
}

/*
 * Builds the compact-mode switch row in the engine settings, reading its checked state from the
 * compact state holder. The toggle callback is a SettingsActions built from the engine, the
 * context and all four state holders. It is kept in the composer and rebuilt only when the engine
 * or context changes.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.R;
import glossary.AppHolder;

public final class EngineCompactItem implements u7.n_2 {

    public final Context context;

    public final m0.z0_2 compact;

    public final m0.d1_2 deleteState;

    public final AppHolder engine;

    public final m0.z0_2 flag;

    public final m0.z0_2 flag2;

    public EngineCompactItem(final AppHolder engine, final Context context, final m0.z0_2 compact, final m0.z0_2 flag, final m0.z0_2 flag2, final m0.d1_2 deleteState) {
        this.engine = engine;
        this.context = context;
        this.compact = compact;
        this.flag = flag;
        this.flag2 = flag2;
        this.deleteState = deleteState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final m0.q_2 composer = (m0.q_2) o;
        // When the low two bits of the flags equal 2 and composer.x() returns true, only
        // composer.L() is called and no row is emitted.
        if ((((Integer) o2).intValue() & 0x3) == 0x2 && composer.x()) {
            composer.L();
        } else {
            final String title = h5.a_2.b(R.string.engine_compact, composer);
            final String subtitle = h5.a_2.b(R.string.engine_compact_sub, composer);
            final m0.z0_2 compact = this.compact;
            final boolean checked = (Boolean) compact.getValue();
            final AppHolder engine = this.engine;
            final boolean engineChanged = composer.h(engine);
            final Context context = this.context;
            final boolean changedKeys = engineChanged | composer.h(context);
            Object remembered = composer.G();
            // A new SettingsActions is made when either key changed or nothing has been stored yet
            // (the stored value equals m0.l_2.a). Otherwise the stored instance is reused, so the
            // row keeps the same callback object.
            if (changedKeys || remembered == m0.l_2.a) {
                final SettingsActions actions = new SettingsActions(engine, context, compact, this.flag, this.flag2, this.deleteState);
                composer.a0(actions);
                remembered = actions;
            }
            // checked is read from compact each time this runs, so the switch shows that state's
            // current value.
            SettingsComponents.SwitchRow(title, subtitle, checked, false, 0L, (u7.k_2) remembered, composer, 0, 24);
        }
        return f7.t_2.a;
    }
}

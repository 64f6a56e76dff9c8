/*
 * Draws one of two text-size sliders with SettingsComponents.SliderRow: mode 0 for the minimum
 * size over 6 to 16, and any other mode for the maximum over 12 to 72. Each slider shows the
 * $ownSp state. Its change handler, a TextSizeRangeHandler, gets the prefs holder and both size
 * states, so it has both bounds at hand.
 */
package app.cyrarex.settings;

import app.cyrarex.R;
import glossary.AppHolder;

public final class SliderContent implements u7.n_2 {
    public final int mode;
    public final m0.d1_2 $otherSp;
    public final m0.d1_2 $ownSp;
    public final AppHolder $prefs;

    public SliderContent(AppHolder appHolder, m0.d1_2 ownSp, m0.d1_2 otherSp, int mode) {
        this.mode = mode;
        this.$prefs = appHolder;
        this.$ownSp = ownSp;
        this.$otherSp = otherSp;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                m0.q_2 composer = (m0.q_2) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String name = h5.a_2.b(R.string.set_text_min, composer);
                    // The same $ownSp value is read twice: as the argument of the unit_sp string
                    // and as the slider position.
                    String valueText = h5.a_2.c(R.string.unit_sp, new Object[]{this.$ownSp.h()}, composer);
                    float value = this.$ownSp.h();
                    // The minimum slider's range ends at 16 and the maximum slider's starts at 12,
                    // so the two ranges overlap from 12 to 16.
                    a8.a_2 floatRange = new a8.a_2(6.0F, 16.0F);
                    AppHolder appHolder = this.$prefs;
                    boolean prefsChanged = composer.h(appHolder);
                    Object changeHandler = composer.G();
                    // The handler is rebuilt when composer.h reports the prefs holder as changed
                    // or the slot holds the m0.l_2.a marker. Otherwise the stored handler is
                    // reused, still bound to the size states it was made with.
                    if (prefsChanged || changeHandler == m0.l_2.a) {
                        changeHandler = new TextSizeRangeHandler(appHolder, this.$ownSp, this.$otherSp, 0);
                        composer.a0(changeHandler);
                    }
                    SettingsComponents.SliderRow(name, valueText, value, floatRange, 9, null, 0L, (u7.k_2) changeHandler, composer, 24576, 96);
                }
                return f7.t_2.a;
            default:
                m0.q_2 composer2 = (m0.q_2) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    String name2 = h5.a_2.b(R.string.set_text_max, composer2);
                    String valueText2 = h5.a_2.c(R.string.unit_sp, new Object[]{this.$ownSp.h()}, composer2);
                    float value2 = this.$ownSp.h();
                    a8.a_2 floatRange2 = new a8.a_2(12.0F, 72.0F);
                    AppHolder appHolder2 = this.$prefs;
                    boolean prefsChanged2 = composer2.h(appHolder2);
                    Object changeHandler2 = composer2.G();
                    if (prefsChanged2 || changeHandler2 == m0.l_2.a) {
                        changeHandler2 = new TextSizeRangeHandler(appHolder2, this.$ownSp, this.$otherSp, 1);
                        composer2.a0(changeHandler2);
                    }
                    SettingsComponents.SliderRow(name2, valueText2, value2, floatRange2, 29, null, 0L, (u7.k_2) changeHandler2, composer2, 24576, 96);
                }
                return f7.t_2.a;
        }
    }
}

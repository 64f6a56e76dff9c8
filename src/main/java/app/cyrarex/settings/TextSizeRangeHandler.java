/*
 * Handles the minimum and maximum text size sliders, which share both states so that the minimum
 * never ends above the maximum as read through h(). Kind 0 moves the minimum and drags the maximum
 * up when needed; any other kind moves the maximum, snapped to a multiple of 2, and drags the
 * minimum down.
 */
package app.cyrarex.settings;

import glossary.AppHolder;
import util.StringFormatter;

public final class TextSizeRangeHandler implements u7.k_2 {
    public final int kind;
    public final AppHolder prefsHolder;
    public final m0.d1_2 ownState;
    public final m0.d1_2 otherState;

    public TextSizeRangeHandler(AppHolder appHolder, m0.d1_2 ownTextState, m0.d1_2 otherTextState, int i) {
        this.kind = i;
        this.prefsHolder = appHolder;
        this.ownState = ownTextState;
        this.otherState = otherTextState;
    }

    @Override
    public final Object F(Object value) {
        int i = this.kind;
        float floatValue = ((Number) value).floatValue();
        switch (i) {
            case 0:
                int rounded = x7.a_2.a(floatValue);
                this.ownState.i(rounded);
                int current = this.ownState.h();
                AppHolder appHolder = this.prefsHolder;
                StringFormatter.putInt(appHolder.prefs, "minTextSp", current);
                m0.d1_2 otherState = this.otherState;
                // Example: if the min reads 20 and the max reads 16, the max is set from 20 and
                // "maxTextSp" is written too; equal values write only "minTextSp".
                if (otherState.h() < this.ownState.h()) {
                    otherState.i(this.ownState.h());
                    int adjusted = otherState.h();
                    StringFormatter.putInt(appHolder.prefs, "maxTextSp", adjusted);
                }
                return f7.t_2.a;
            default:
                int roundedEven = x7.a_2.a(floatValue / 2) * 2;
                this.ownState.i(roundedEven);
                int currentMax = this.ownState.h();
                AppHolder holder = this.prefsHolder;
                StringFormatter.putInt(holder.prefs, "maxTextSp", currentMax);
                m0.d1_2 pairedState = this.otherState;
                // Mirror of kind 0: only a min strictly above the new max is pulled down and saved
                // again.
                if (pairedState.h() > this.ownState.h()) {
                    pairedState.i(this.ownState.h());
                    int adjustedMin = pairedState.h();
                    StringFormatter.putInt(holder.prefs, "minTextSp", adjustedMin);
                }
                return f7.t_2.a;
        }
    }

}

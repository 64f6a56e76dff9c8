package app.cyrarex.settings;

import glossary.AppHolder;
import util.StringFormatter;

public final class TextSizeRangeHandler implements u7.k_2 {
    public final int kind;
    public final AppHolder prefsHolder;
    public final m0.d1_2 minState;
    public final m0.d1_2 maxState;

    public TextSizeRangeHandler(AppHolder appHolder, m0.d1_2 minTextState, m0.d1_2 maxTextState, int i) {
        this.kind = i;
        this.prefsHolder = appHolder;
        this.minState = minTextState;
        this.maxState = maxTextState;
    }

    @Override
    public final Object F(Object value) {
        int i = this.kind;
        float floatValue = ((Number) value).floatValue();
        switch (i) {
            case 0:
                int rounded = x7.a_2.a(floatValue);
                this.minState.i(rounded);
                int current = this.minState.h();
                AppHolder appHolder = this.prefsHolder;
                StringFormatter.putInt(appHolder.prefs, "minTextSp", current);
                m0.d1_2 otherState = this.maxState;
                if (otherState.h() < this.minState.h()) {
                    otherState.i(this.minState.h());
                    int adjusted = otherState.h();
                    StringFormatter.putInt(appHolder.prefs, "maxTextSp", adjusted);
                }
                return f7.t_2.a;
            default:
                int roundedEven = x7.a_2.a(floatValue / 2) * 2;
                this.minState.i(roundedEven);
                int currentMax = this.minState.h();
                AppHolder holder = this.prefsHolder;
                StringFormatter.putInt(holder.prefs, "maxTextSp", currentMax);
                m0.d1_2 pairedState = this.maxState;
                if (pairedState.h() > this.minState.h()) {
                    pairedState.i(this.minState.h());
                    int adjustedMin = pairedState.h();
                    StringFormatter.putInt(holder.prefs, "minTextSp", adjustedMin);
                }
                return f7.t_2.a;
        }
    }

}

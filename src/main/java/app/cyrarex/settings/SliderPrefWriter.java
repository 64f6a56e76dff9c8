/*
 * Writes a slider's value to one integer preference chosen by kind, after snapping it to the
 * kind's step and pushing it through the slider state. Every branch ends in a single
 * StringFormatter.putInt on the holder's prefs with the key that branch chose.
 */
package app.cyrarex.settings;

import glossary.AppHolder;
import util.StringFormatter;

public final class SliderPrefWriter implements u7.k_2 {
    public final int kind;
    public final AppHolder prefsHolder;
    public final m0.ComposeStateHolder sliderState;

    public SliderPrefWriter(AppHolder appHolder, m0.ComposeStateHolder sliderState, int i) {
        this.kind = i;
        this.prefsHolder = appHolder;
        this.sliderState = sliderState;
    }

    @Override
    public final Object F(Object value) {
        int i;
        String str;
        switch (this.kind) {
            case 0:
                // value/5 goes through x7.a_2.a and is multiplied back by 5, so only multiples of
                // 5 reach the state; if a returns 7, 35 is used. Kinds 2, 3 and 5 share this step,
                // kind 4 uses 4, kind 7 uses 50, and kinds 1 and 6 use no step.
                i = (x7.a_2.a(((Float) value).floatValue() / 5) * 5);
                this.sliderState.i(i);
                // What gets saved is read back from the state through h() after i(), not the
                // computed number.
                i = this.sliderState.h();
                str = "overlayOpacity";
                break;
            case 1:
                i = x7.a_2.a(((Float) value).floatValue());
                this.sliderState.i(i);
                i = this.sliderState.h();
                str = "subtitleTextSp";
                break;
            case 2:
                i = (x7.a_2.a(((Float) value).floatValue() / 5) * 5);
                this.sliderState.i(i);
                i = this.sliderState.h();
                str = "dimPercent";
                break;
            case 3:
                i = (x7.a_2.a(((Float) value).floatValue() / 5) * 5);
                this.sliderState.i(i);
                i = this.sliderState.h();
                str = "bubbleAutoHideSec";
                break;
            case 4:
                i = (x7.a_2.a(((Float) value).floatValue() / 4) * 4);
                this.sliderState.i(i);
                i = this.sliderState.h();
                str = "bubbleSizeDp";
                break;
            case 5:
                i = (x7.a_2.a(((Float) value).floatValue() / 5) * 5);
                this.sliderState.i(i);
                i = this.sliderState.h();
                str = "bubbleOpacity";
                break;
            case 6:
                i = x7.a_2.a(((Float) value).floatValue());
                this.sliderState.i(i);
                i = this.sliderState.h();
                str = "periodicPeekSec";
                break;
            case 7:
                i = (x7.a_2.a(((Float) value).floatValue() / 50) * 50);
                this.sliderState.i(i);
                i = this.sliderState.h();
                str = "autoMinGapMs";
                break;
            default:
                // The default kind expects an Integer rather than a Float and stores it as is,
                // without reading it back; a Float here throws ClassCastException.
                i = (Integer) value;
                this.sliderState.i(i);
                str = "bgStyle";
                break;
        }
        StringFormatter.putInt(this.prefsHolder.prefs, str, i);
        return f7.t_2.a;
    }

}

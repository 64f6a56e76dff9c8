/*
 * Renders one slider row of a settings screen as a composable lambda body, with an integer kind
 * choosing the row. Each pass formats a title and a value subtitle from string resources, reads
 * the current number from a shared state holder, and hands both to SettingsComponents.slider with
 * fixed bounds and a writer callback. The writer is a SliderPrefWriter built from the same
 * settings and state holder. It is remembered in the composer, so it survives recompositions until
 * the settings instance changes. Kind 3 is the one exception: it wraps a SettingsRowContent3 in a
 * settings card instead of drawing a slider.
 */
package app.cyrarex.settings;

import app.cyrarex.R;
import f7.Unit;
import glossary.AppHolder;
import h5.StringResources;
import m0.ComposeStateHolder;
import m0.Composer;
import m0.ComposerCompanion;
import a8.FloatRange;
import u0.ComposableLambdas;
import u7.Function2;
import u7.ItemClickListener;
import a9.StringFormatter;

/**
 * Kind is fixed at construction, so an instance always draws the same row. The case numbers here
 * are unrelated to the numbers passed to SliderPrefWriter.
 */
public final class BubbleSettingsContent implements u7.n_2 {
    public final int kind;
    /**
     * Serves both as a remember key and as the settings handed to each SliderPrefWriter; passing a
     * different instance rebuilds the writer.
     */
    public final AppHolder settings;
    /**
     * One holder feeds the slider position, the subtitle text and the writer, so all three refer
     * to the same value.
     */
    public final ComposeStateHolder valueState;

    public BubbleSettingsContent(AppHolder settings, ComposeStateHolder valueState, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.valueState = valueState;
    }

    /**
     * The receiver must be a Composer and arg2 a boxed Integer of change flags, or a cast throws
     * ClassCastException. Every path returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object receiver, Object arg2) {
        Composer c = (Composer) receiver;
        int flags = ((Integer) arg2).intValue();
        // The slider cases repeat one pattern: skip check, title, subtitle, bounds, remembered
        // writer, slider call. Only the resources, bounds, writer number and integer arguments
        // vary.
        switch (this.kind) {
            case 0:
                // When the two low flag bits equal 2 and the composer allows skipping, the
                // previous output is kept and nothing below runs, so no strings are fetched and no
                // writer is built.
                if ((flags & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    String title = StringResources.get(R.string.set_bubble_size, c);
                    // The subtitle is formatted from the same value that sets the slider position
                    // on the next line, so the two always agree.
                    String subtitle = StringResources.format(R.string.unit_dp, new Object[]{this.valueState.value()}, c);
                    float fValue = this.valueState.value();
                    // Slider bounds: a stored 36 sits at the left end and 80 at the right.
                    FloatRange floatRange = new FloatRange(36.0f, 80.0f);
                    boolean changed = c.changedInstance(this.settings);
                    Object next = c.rememberedValue();
                    // A writer is created on first composition, when rememberedValue returns
                    // Empty, or when settings is a different instance. Otherwise the stored writer
                    // is reused, so the slider keeps the same callback object.
                    if (changed || next == ComposerCompanion.Empty) {
                        // Each slider case passes its own writer number, and the eight slider
                        // cases use 0 through 7 once each. Changing this number changes which
                        // writer behaviour the row gets.
                        next = new SliderPrefWriter(this.settings, this.valueState, 4);
                        c.updateRememberedValue(next);
                    }
                    // Rows without a hint pass null and 96 as the last argument. Rows with a hint
                    // (kinds 2, 5, 6 and 7) pass the hint string and 64.
                    SettingsComponents.slider(title, subtitle, fValue, floatRange, 10, null, 0L, (ItemClickListener) next, c, 24576, 96);
                }
                return Unit.INSTANCE;
            case 1:
                if ((flags & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    String title2 = StringResources.get(R.string.set_bubble_opacity, c);
                    String subtitle2 = StringResources.format(R.string.unit_pct, new Object[]{this.valueState.value()}, c);
                    float fValue2 = this.valueState.value();
                    FloatRange floatRange2 = new FloatRange(30.0f, 100.0f);
                    boolean changed2 = c.changedInstance(this.settings);
                    Object next2 = c.rememberedValue();
                    if (changed2 || next2 == ComposerCompanion.Empty) {
                        next2 = new SliderPrefWriter(this.settings, this.valueState, 5);
                        c.updateRememberedValue(next2);
                    }
                    SettingsComponents.slider(title2, subtitle2, fValue2, floatRange2, 13, null, 0L, (ItemClickListener) next2, c, 24576, 96);
                }
                return Unit.INSTANCE;
            case 2:
                if ((flags & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    String title3 = StringResources.get(R.string.set_bubble_hide, c);
                    String subtitle3;
                    // A value of 0 shows the off string instead of a number, so the left end of
                    // the 0 to 60 range reads as off rather than as zero with a unit.
                    if (this.valueState.value() == 0) {
                        subtitle3 = StringFormatter.resolveString(c, 1848287850, R.string.off, c, false);
                    } else {
                        // The numeric branch opens a replaceable group with its own key, and the
                        // off branch gives resolveString a different key, so the composer can tell
                        // which branch made the stored slots when the value crosses 0.
                        c.startReplaceableGroup(1848288951);
                        subtitle3 = StringResources.format(R.string.unit_s, new Object[]{this.valueState.value()}, c);
                        c.endGroup(false);
                    }
                    float fValue3 = this.valueState.value();
                    FloatRange floatRange3 = new FloatRange(0.0f, 60.0f);
                    // The hint is fetched only on rows that show one; rows without a hint pass
                    // null in its place.
                    String hint = StringResources.get(R.string.set_bubble_hint, c);
                    boolean changed3 = c.changedInstance(this.settings);
                    Object next3 = c.rememberedValue();
                    if (changed3 || next3 == ComposerCompanion.Empty) {
                        next3 = new SliderPrefWriter(this.settings, this.valueState, 3);
                        c.updateRememberedValue(next3);
                    }
                    SettingsComponents.slider(title3, subtitle3, fValue3, floatRange3, 11, hint, 0L, (ItemClickListener) next3, c, 24576, 64);
                }
                return Unit.INSTANCE;
            case 3:
                if ((flags & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Kind 3 draws no slider. It puts settings, the number 2 and the state holder
                    // into a SettingsRowContent3, wraps that as a composable lambda under a fixed
                    // key, and settingsCard renders it.
                    SettingsComponents.settingsCard(ComposableLambdas.composableLambda(880443371, new SettingsRowContent3(this.settings, 2, this.valueState), c), c, 6);
                }
                return Unit.INSTANCE;
            case 4:
                if ((flags & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    String title4 = StringResources.get(R.string.set_opacity, c);
                    String subtitle4 = StringResources.format(R.string.unit_pct, new Object[]{this.valueState.value()}, c);
                    float fValue4 = this.valueState.value();
                    FloatRange floatRange4 = new FloatRange(40.0f, 100.0f);
                    boolean changed4 = c.changedInstance(this.settings);
                    Object next4 = c.rememberedValue();
                    if (changed4 || next4 == ComposerCompanion.Empty) {
                        next4 = new SliderPrefWriter(this.settings, this.valueState, 0);
                        c.updateRememberedValue(next4);
                    }
                    SettingsComponents.slider(title4, subtitle4, fValue4, floatRange4, 11, null, 0L, (ItemClickListener) next4, c, 24576, 96);
                }
                return Unit.INSTANCE;
            case 5:
                if ((flags & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    String title5 = StringResources.get(R.string.set_dim, c);
                    String subtitle5 = StringResources.format(R.string.unit_pct, new Object[]{this.valueState.value()}, c);
                    float fValue5 = this.valueState.value();
                    FloatRange floatRange5 = new FloatRange(0.0f, 70.0f);
                    String hint2 = StringResources.get(R.string.set_dim_sub, c);
                    boolean changed5 = c.changedInstance(this.settings);
                    Object next5 = c.rememberedValue();
                    if (changed5 || next5 == ComposerCompanion.Empty) {
                        next5 = new SliderPrefWriter(this.settings, this.valueState, 2);
                        c.updateRememberedValue(next5);
                    }
                    SettingsComponents.slider(title5, subtitle5, fValue5, floatRange5, 13, hint2, 0L, (ItemClickListener) next5, c, 24576, 64);
                }
                return Unit.INSTANCE;
            case 6:
                if ((flags & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    String title6 = StringResources.get(R.string.set_interval, c);
                    String subtitle6 = StringResources.format(R.string.unit_ms, new Object[]{this.valueState.value()}, c);
                    float fValue6 = this.valueState.value();
                    // This is the widest range of the rows. A value of 250 sits about a fifth of
                    // the way along: (250 − 50) / (1000 − 50).
                    FloatRange floatRange6 = new FloatRange(50.0f, 1000.0f);
                    String hint3 = StringResources.get(R.string.set_interval_sub, c);
                    boolean changed6 = c.changedInstance(this.settings);
                    Object next6 = c.rememberedValue();
                    if (changed6 || next6 == ComposerCompanion.Empty) {
                        next6 = new SliderPrefWriter(this.settings, this.valueState, 7);
                        c.updateRememberedValue(next6);
                    }
                    SettingsComponents.slider(title6, subtitle6, fValue6, floatRange6, 18, hint3, 0L, (ItemClickListener) next6, c, 24576, 64);
                }
                return Unit.INSTANCE;
            case 7:
                if ((flags & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    String title7 = StringResources.get(R.string.set_recheck, c);
                    String subtitle7;
                    if (this.valueState.value() == 0) {
                        // Same off handling as kind 2, with its own pair of group keys.
                        subtitle7 = StringFormatter.resolveString(c, -1155416918, R.string.off, c, false);
                    } else {
                        c.startReplaceableGroup(-1155415817);
                        subtitle7 = StringResources.format(R.string.unit_s, new Object[]{this.valueState.value()}, c);
                        c.endGroup(false);
                    }
                    float fValue7 = this.valueState.value();
                    FloatRange floatRange7 = new FloatRange(0.0f, 15.0f);
                    String hint4 = StringResources.get(R.string.set_recheck_sub, c);
                    boolean changed7 = c.changedInstance(this.settings);
                    Object next7 = c.rememberedValue();
                    if (changed7 || next7 == ComposerCompanion.Empty) {
                        next7 = new SliderPrefWriter(this.settings, this.valueState, 6);
                        c.updateRememberedValue(next7);
                    }
                    SettingsComponents.slider(title7, subtitle7, fValue7, floatRange7, 14, hint4, 0L, (ItemClickListener) next7, c, 24576, 64);
                }
                return Unit.INSTANCE;
            // Covers every kind not matched above, including negative numbers.
            default:
                if ((flags & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    String title8 = StringResources.get(R.string.set_sub_size, c);
                    String subtitle8 = StringResources.format(R.string.unit_sp, new Object[]{this.valueState.value()}, c);
                    float fValue8 = this.valueState.value();
                    FloatRange floatRange8 = new FloatRange(12.0f, 32.0f);
                    boolean changed8 = c.changedInstance(this.settings);
                    Object next8 = c.rememberedValue();
                    if (changed8 || next8 == ComposerCompanion.Empty) {
                        next8 = new SliderPrefWriter(this.settings, this.valueState, 1);
                        c.updateRememberedValue(next8);
                    }
                    SettingsComponents.slider(title8, subtitle8, fValue8, floatRange8, 19, null, 0L, (ItemClickListener) next8, c, 24576, 96);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds three composable bodies for a neural-model settings card, chosen by the constructor used.
 * Variant 1 draws the card with a status line and a detail text, variant 2 draws the measure
 * button, and variant 0 draws an on/off toggle. Variant 1 builds a variant 2 instance as the
 * card's content and passes along the same downloaded flag, scope, app, holder, model id,
 * intensity and states. The measured time, active flag and message are shared: the remembered
 * measure and toggle actions receive them, and the card text is recomputed from their current
 * values on each recomposition.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;
import compose.StringFormatter;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import glossary.AppHolder;
import internal.ComposableLambdas;
import kotlin.Unit;
import ranges.RangesKt;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableIntState;
import runtime.MutableState;
import scope.AppScope;
import app.translate2.Intensity;
import translate.SpeedTier;

import java.util.Arrays;

public final class NeuralModelPanel implements u7.n_2 {

    // Selects which of the three bodies invoke renders
    public final int variant;
    public final Intensity intensity;
    public final boolean downloaded;
    /**
     * Last measured run time in milliseconds; a value of zero or less counts as not measured, and
     * the card divides it by 1000 to show seconds.
     */
    public final MutableIntState measuredMs;
    /**
     * Boolean state; while it is true the status reads as measuring and the measure button is
     * disabled.
     */
    public final MutableState active;
    /**
     * Nullable String state; a non-null value replaces the default detail text under the status.
     */
    public final MutableState message;
    public final AppScope scope;
    public final App app;
    public final AppHolder appHolder;
    public final String modelId;
    /**
     * Not read here; it is only handed to the toggle and measure actions.
     */
    public final MutableState extraState;

    public NeuralModelPanel(Intensity intensity, boolean downloaded, MutableIntState measuredMs, MutableState active, MutableState message, AppScope scope, App app, AppHolder appHolder, String modelId, MutableState extraState) {
        this.variant = 1;
        this.intensity = intensity;
        this.downloaded = downloaded;
        this.measuredMs = measuredMs;
        this.active = active;
        this.message = message;
        this.scope = scope;
        this.app = app;
        this.appHolder = appHolder;
        this.modelId = modelId;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // As in every branch, rendering is skipped only when the low two flag bits equal 2
                // and the composer allows skipping.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = StringResources.getString(R.string.neural_toggle, composer);
                    String subtitle = StringResources.getString(R.string.neural_toggle_sub, composer);
                    MutableState active = this.active;
                    boolean checked = (Boolean) active.getValue();
                    AppHolder appHolder = this.appHolder;
                    // The remembered toggle action is rebuilt only when the holder, scope, app,
                    // model id or intensity changes; the states it captures are not part of that
                    // check.
                    boolean changed = composer.changedInstance(appHolder);
                    AppScope scope = this.scope;
                    changed = changed | composer.changedInstance(scope);
                    App app = this.app;
                    changed = changed | composer.changedInstance(app);
                    String modelId = this.modelId;
                    changed = changed | composer.changed(modelId);
                    Intensity intensity = this.intensity;
                    changed = changed | composer.changedInstance(intensity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.Empty) {
                        NeuralToggleAction action = new NeuralToggleAction(app, intensity, appHolder, modelId, active, this.message, this.extraState, this.measuredMs, scope);
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }
                    ActionButtons.toggle(title, subtitle, checked, this.downloaded, 0L, (Function1) remembered, composer, 3072, 16);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableIntState measured = this.measuredMs;
                    int speed = measured.getIntValue();
                    Intensity intensity = this.intensity;
                    SpeedTier tier = intensity.classify();
                    int runs;
                    // A run count is computed only for a non-WEAK tier with a positive
                    // measurement: a budget of 6000 for STRONG or 4000 otherwise, divided by the
                    // time and clamped to 1..12. For example, STRONG at 800 ms gives 6000/800 = 7,
                    // STRONG at 300 ms gives 20, clamped to 12, and a non-STRONG tier at 5000 ms
                    // gives 0, raised to 1.
                    if (tier != SpeedTier.WEAK && speed > 0) {
                        runs = RangesKt.coerceIn((tier == SpeedTier.STRONG ? 6000 : 4000) / speed, 1, 12);
                    } else {
                        runs = 0;
                    }
                    boolean downloaded = this.downloaded;
                    MutableState active = this.active;
                    String status;
                    // The status is picked in this order: not downloaded, then measuring while
                    // active, then the measured speed, else not measured; so an active flag on a
                    // model that is not downloaded still shows not downloaded.
                    if (!downloaded) {
                        status = StringFormatter.format(composer, 1484072671, R.string.neural_not_downloaded, composer, false);
                    } else if ((Boolean) active.getValue()) {
                        status = StringFormatter.format(composer, 1484075226, R.string.neural_measuring, composer, false);
                    } else if (measured.getIntValue() > 0) {
                        // StringFormatter.format takes the group key itself, but this branch
                        // composes two resources and opens and closes its group by hand; each
                        // branch has its own key so the composer keeps their slots apart.
                        composer.startReplaceableGroup(1484077619);
                        // Shows seconds with one decimal, then the run count; 2400 ms and 2 runs
                        // give "2.4", then " · " and the plural text for 2. String.format uses the
                        // default locale, so the decimal mark may be a comma.
                        status = StringResources.formatString(R.string.neural_speed, new Object[]{String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(measured.getIntValue() / 1000.0f)}, 1))}, composer) + " · " + StringResources.getPlural(R.plurals.neural_runs, runs, new Object[]{Integer.valueOf(runs)}, composer);
                        composer.end(false);
                    } else {
                        status = StringFormatter.format(composer, 1484082621, R.string.neural_not_measured, composer, false);
                    }
                    MutableState message = this.message;
                    String detail = (String) message.getValue();
                    // Without a message, the detail falls back to the slow text above 2500 ms and
                    // to the about text otherwise, including when nothing has been measured;
                    // exactly 2500 counts as not slow.
                    if (detail == null) {
                        int resId;
                        int groupKey;
                        if (measured.getIntValue() > 2500) {
                            resId = R.string.neural_slow;
                            groupKey = 1484086005;
                        } else {
                            resId = R.string.neural_about;
                            groupKey = 1484087350;
                        }
                        detail = StringFormatter.format(composer, groupKey, resId, composer, false);
                    }
                    // The arguments match the variant 2 constructor (scope, app, holder); the
                    // variant 0 constructor is told apart only by taking the holder first.
                    ActionButtons.card(status, detail, ComposableLambdas.composableLambda(432377178, new NeuralModelPanel(downloaded, this.scope, this.app, this.appHolder, this.modelId, intensity, active, measured, message, this.extraState), composer), composer, 384);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both branches open a group with a different key and share the end call
                    // below, so the groups stay balanced whether or not the button is shown; when
                    // the model is not downloaded, nothing is drawn.
                    if (this.downloaded) {
                        composer.startReplaceableGroup(-1097358488);
                        String label = StringResources.getString(R.string.measure, composer);
                        MutableState active = this.active;
                        // Disabled while active is true, so the button cannot be pressed while the
                        // status reads measuring.
                        boolean enabled = !(Boolean) active.getValue();
                        AppScope scope = this.scope;
                        boolean changed = composer.changedInstance(scope);
                        App app = this.app;
                        changed = changed | composer.changedInstance(app);
                        AppHolder appHolder = this.appHolder;
                        changed = changed | composer.changedInstance(appHolder);
                        String modelId = this.modelId;
                        changed = changed | composer.changed(modelId);
                        Intensity intensity = this.intensity;
                        changed = changed | composer.changedInstance(intensity);
                        Object remembered = composer.rememberedValue();
                        // Uses the same rebuild rule as the toggle: only the scope, app, holder,
                        // model id and intensity are checked.
                        if (changed || remembered == ComposerCompanion.Empty) {
                            NeuralMeasureAction action = new NeuralMeasureAction(app, intensity, appHolder, modelId, active, this.message, this.extraState, this.measuredMs, scope);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        ActionButtons.button(label, false, 0L, enabled, false, null, (Function0) remembered, composer, 0, 54);
                    } else {
                        composer.startReplaceableGroup(341700200);
                    }
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public NeuralModelPanel(boolean downloaded, AppHolder appHolder, AppScope scope, App app, String modelId, Intensity intensity, MutableState active, MutableIntState measuredMs, MutableState message, MutableState extraState) {
        this.variant = 0;
        this.downloaded = downloaded;
        this.appHolder = appHolder;
        this.scope = scope;
        this.app = app;
        this.modelId = modelId;
        this.intensity = intensity;
        this.active = active;
        this.measuredMs = measuredMs;
        this.message = message;
        this.extraState = extraState;
    }

    public NeuralModelPanel(boolean downloaded, AppScope scope, App app, AppHolder appHolder, String modelId, Intensity intensity, MutableState active, MutableIntState measuredMs, MutableState message, MutableState extraState) {
        this.variant = 2;
        this.downloaded = downloaded;
        this.scope = scope;
        this.app = app;
        this.appHolder = appHolder;
        this.modelId = modelId;
        this.intensity = intensity;
        this.active = active;
        this.measuredMs = measuredMs;
        this.message = message;
        this.extraState = extraState;
    }
}

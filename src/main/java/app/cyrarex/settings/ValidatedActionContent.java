/*
 * Composable lambda that draws a button whose click runs a TaskRunner built from the stored
 * settings, apiKey, translator, dismiss listener and three states. The button's third argument is
 * true only while the input text is not blank. The runner is remembered in the composer and
 * rebuilt only when one of its four key inputs changes.
 */
package app.cyrarex.settings;

import f7.Unit;
import glossary.AppHolder;
import glossary.GlossaryDatabase;
import j0.ButtonComponent;
import m0.ComposeStateHolder;
import m0.Composer;
import m0.ComposerCompanion;
import m0.ObservableState;
import sa.StringUtils;
import u7.Action;
import u7.Function2;
import u7.ItemClickListener;

public final class ValidatedActionContent implements u7.n_2 {
    public final GlossaryDatabase settings;
    public final String apiKey;
    public final AppHolder translator;
    public final ItemClickListener onDismiss;
    public final ObservableState inputText;
    public final ObservableState errorState;
    public final ComposeStateHolder valueState;

    public ValidatedActionContent(
            GlossaryDatabase settings,
            String apiKey,
            AppHolder translator,
            ItemClickListener onDismiss,
            ObservableState inputText,
            ObservableState errorState,
            ComposeStateHolder valueState) {
        this.settings = settings;
        this.apiKey = apiKey;
        this.translator = translator;
        this.onDismiss = onDismiss;
        this.inputText = inputText;
        this.errorState = errorState;
        this.valueState = valueState;
    }

    @Override
    public Object invoke(Object receiver, Object arg2) {
        Composer c = (Composer) receiver;
        int flags = ((Integer) arg2).intValue();
        // When the low two bits equal 2 and the composer is skipping, the previous button is kept
        // and the input text is not read.
        if ((flags & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            String raw = (String) this.inputText.getValue();
            boolean hasInput = !StringUtils.isBlank(raw);
            boolean keyChanged = c.changedInstance(this.settings);
            // The non-short-circuit | makes every changed call run each time, even after an
            // earlier one has returned true. settings and translator are compared by instance;
            // apiKey and onDismiss go through changed.
            boolean keyChanged2 = keyChanged | c.changed(this.apiKey);
            boolean keyChanged3 = keyChanged2 | c.changedInstance(this.translator);
            boolean keyChanged4 = keyChanged3 | c.changed(this.onDismiss);
            Object onClickKey = c.rememberedValue();
            // The three states are not keys. They are handed over as holders, so new input text
            // does not rebuild the runner. They must also be m0.z0_2 and m0.d1_2 instances, or the
            // casts below throw ClassCastException.
            if (keyChanged4 || onClickKey == ComposerCompanion.Empty) {
                onClickKey = new TaskRunner(
                        this.settings,
                        this.apiKey,
                        this.translator,
                        this.onDismiss,
                        (m0.z0_2) this.inputText,
                        (m0.z0_2) this.errorState,
                        (m0.d1_2) this.valueState);
                c.updateRememberedValue(onClickKey);
            }
            Action onClick = (Action) onClickKey;
            ButtonComponent.Button(
                    onClick,
                    null,
                    hasInput,
                    null,
                    null,
                    null,
                    SettingsComponents.actionLabel,
                    c,
                    805306368,
                    506);
        }
        return Unit.INSTANCE;
    }
}

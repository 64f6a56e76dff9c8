/*
 * Composable content that draws one button. Its click handler is a TranslateClick built from the
 * glossary database, the entry, the delay and the text, error and dialog states. The enabled flag
 * is worked out again on every pass from the current text of both states. The handler is cached
 * with rememberedValue and rebuilt only when one of its captured inputs changes.
 */
package app.cyrarex.settings;

import glossary.GlossaryDatabase;
import glossary.GlossaryEntry;
import j0.ButtonComposables;
import m0.ComposeStateHolder;
import m0.Composer;
import m0.ComposerCompanion;
import m0.ObservableState;
import sa.StringUtils;
import u7.Action;
import u7.Function2;

/** Button content: enabled only when both text fields are non-blank. */
public final class TranslateButtonContent implements u7.n_2 {

    public final GlossaryDatabase database;

    public final GlossaryEntry entry;

    public final long delayMillis;

    public final ObservableState sourceText;

    public final ObservableState targetText;

    public final ObservableState errorState;

    public final ComposeStateHolder dialogState;

    public TranslateButtonContent(
            GlossaryDatabase database,
            GlossaryEntry entry,
            long delayMillis,
            ObservableState sourceText,
            ObservableState targetText,
            ObservableState errorState,
            ComposeStateHolder dialogState) {
        this.database = database;
        this.entry = entry;
        this.delayMillis = delayMillis;
        this.sourceText = sourceText;
        this.targetText = targetText;
        this.errorState = errorState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // If nothing changed and skipping is allowed, the previous button is kept.
        if (((changed & 3) == 2) && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ObservableState src = this.sourceText;
            ObservableState tgt = this.targetText;
            // For example, source "abc" with target "  " gives false, because a whitespace-only
            // string counts as blank.
            boolean enabled = (!StringUtils.isBlank((String) src.getValue())) && (!StringUtils.isBlank((String) tgt.getValue()));
            long delay = this.delayMillis;
            // Every changed call runs because | does not short-circuit, and each records its slot.
            // The state holders are compared, not their text, so typing does not rebuild the
            // handler.
            boolean inputsChanged = composer.changedInstance(this.database)
                    | composer.changedInstance(this.entry)
                    | composer.changed(delay)
                    | composer.changed(src)
                    | composer.changed(tgt);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == ComposerCompanion.EMPTY) {
                onClick = new TranslateClick(this.database, this.entry, delay, src, tgt,
                        this.errorState, this.dialogState);
                composer.updateRememberedValue(onClick);
            }
            // The cached handler goes first as the click action; SettingsComponents.EMPTY_ACTION
            // fills a later slot.
            ButtonComposables.Button((Action) onClick, null, enabled, null, null, null, SettingsComponents.EMPTY_ACTION,
                    composer, 805306368, 506);
        }
        return f7.Unit.INSTANCE;
    }
}

/*
 * Supplies two composable bodies for an automatic-mode settings entry, chosen by the kind set in
 * the constructor. Kind 0 draws a switch row whose checked value comes from autoState and whose
 * toggle handler is remembered across recompositions. Kind 1 draws a block row whose content is
 * the font grid of SettingsRowContent2 kind 0, which receives the same settings, state and
 * context.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.R;
import app.translate2.MergeImageContent;
import composable.ComposableLambdas;
import functions.BiCallback;
import functions.ItemClickListener;
import glossary.AppHolder;
import lang.UnitValue;
import resources.StringResources;
import runtime.ComposeSession;
import runtime.ComposerCompanion;
import runtime.ObservableState;
import runtime.ReadableState;

public final class AutoScreenContent implements u7.n_2 {
    public final int kind;
    public final AppHolder settings;
    public final ObservableState autoState;
    public final Context context;

    /**
     * The two constructors differ only in parameter order, which selects kind 0 here and kind 1
     * below; both fill the same fields.
     */
    public AutoScreenContent(AppHolder settings, Context context, ObservableState autoState) {
        kind = 0;
        this.settings = settings;
        this.context = context;
        this.autoState = autoState;
    }

    public AutoScreenContent(AppHolder settings, ObservableState autoState, Context context)
    {
        kind = 1;
        this.settings = settings;
        this.autoState = autoState;
        this.context = context;
    }

    @Override // functions.BiCallback
    public final Object invoke(Object composer, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.instance;
        switch (kind) {
           case 0:
                ComposeSession composer2 = (ComposeSession) composer;
                // The row is drawn unless the low two change bits equal 2 and the composer allows
                // skipping; in that case the whole group is skipped.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    String text = StringResources.get(R.string.screen_auto, composer2);
                    String subtitle = StringResources.get(R.string.screen_auto_sub, composer2);
                    ReadableState state = autoState;
                    boolean value = (Boolean) state.getValue();
                    boolean changed = composer2.changedInstance(settings) | composer2.changedInstance(context);
                    // The handler is rebuilt when settings or context is a different instance, or
                    // on first composition when the slot still holds the empty marker; otherwise
                    // the remembered one is reused.
                    Object callback = composer2.rememberedValue();
                    if (changed || callback == ComposerCompanion.empty) {
                        callback = new MergeImageContent(settings, context, state, 2);
                        composer2.updateRememberedValue(callback);
                    }
                    SettingsComponents.switchRow(text, subtitle, value, false, 0L, (ItemClickListener) callback, composer2, 0, 24);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
           default:
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposeSession) composer).getSkipping()) {
                    // autoState is passed in the slot that SettingsRowContent2 kind 0 reads as the
                    // selected font id.
                    SettingsComponents.blockRow(ComposableLambdas.lambda(-367997212, new SettingsRowContent2(settings, autoState,
                            context, 0), (ComposeSession) composer), (ComposeSession) composer, 6);
                } else {
                    ((ComposeSession) composer).skipToGroupEnd();
                }
                return unit;
        }
    }
}

/*
 * Renders the trial offer inside a box: a title, a note, a full-width start button and an optional
 * error line. The checking state drives both the button label and whether the button is enabled.
 * The button's action is a remembered mode-2 ScreenActions built from the app scope, license
 * client, click listener and both states. A non-null errorState value is shown under the button in
 * the error color.
 */
package app.cyrarex.settings;

import androidx.compose.foundation.layout.FillElement;

import app.cyrarex.R;
import app.translate2.LicenseClient;
import base.Unit;
import coroutines.AppScope;
import functions.Action;
import functions.ComposableBlock;
import functions.ItemClickListener;
import layout.BoxScope;
import material.LocalTypography;
import material.LocalValues;
import material.TextComposables;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ObservableState;
import text.TextSpec;

public final class TrialCardContent implements u7.o_2 {
    public final AppScope appScope;
    public final LicenseClient licenseClient;
    public final ItemClickListener clickListener;
    public final ObservableState checking;
    public final ObservableState errorState;

    public TrialCardContent(AppScope appScope, LicenseClient licenseClient, ItemClickListener clickListener, ObservableState checking, ObservableState errorState) {
        this.appScope = appScope;
        this.licenseClient = licenseClient;
        this.clickListener = clickListener;
        this.checking = checking;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxScope p02 = (BoxScope) p0;
        Composer p12 = (Composer) p1;
        int p22 = (Integer) p2;
        // Skips the body when the flags report no change and the composer allows skipping.
        if ((p22 & 17) == 16 && p12.getSkipping()) {
            p12.skipToGroupEnd();
        } else {
            String title = StringResources.stringResource(R.string.trial_title, p12);
            TextSpec titleStyle = ((LocalValues) p12.consume(LocalTypography.local)).title;
            TextComposables.text(title, null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    p12, 0, 0, 65530);
            SettingsComponents.bodyText(StringResources.stringResource(R.string.welcome_trial_note, p12), null, 0L, p12, 0, 6);
            ObservableState checking = this.checking;
            // While checking is true the label reads sub_checking and the button is disabled, so
            // it cannot be pressed again until checking turns false.
            String label = StringResources.stringResource(((Boolean) checking.getValue()).booleanValue()
                    ? R.string.sub_checking : R.string.welcome_trial_start, p12);
            boolean enabled = !(Boolean) checking.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            AppScope appScope = this.appScope;
            boolean scopeChanged = p12.changedInstance(appScope);
            LicenseClient licenseClient = this.licenseClient;
            boolean clientChanged = scopeChanged | p12.changedInstance(licenseClient);
            ItemClickListener clickListener = this.clickListener;
            boolean listenerChanged = clientChanged | p12.changed(clickListener);
            Object startAction = p12.rememberedValue();
            ObservableState errorState = this.errorState;
            // The action is rebuilt only when the scope, client or listener changes; checking and
            // errorState are stored fields and do not trigger a rebuild.
            if (listenerChanged || startAction == ComposerCompanion.empty) {
                ScreenActions actions = new ScreenActions(appScope, checking, errorState, licenseClient, clickListener, 2);
                p12.updateRememberedValue(actions);
                startAction = actions;
            }
            SettingsComponents.actionButton(label, true, 0L, enabled, false, fillWidth, (Action) startAction, p12, 196656, 20);
            String error = (String) errorState.getValue();
            // The two branches open groups with different keys, so showing or hiding the error
            // swaps whole groups; the single end below closes whichever one was started.
            if (error == null) {
                p12.startReplaceGroup(-934144415);
            } else {
                p12.startReplaceGroup(-934144414);
                SettingsComponents.bodyText(error, null, AppColors.error, p12, 0, 2);
            }
            p12.end(false);
        }
        return Unit.INSTANCE;
    }
}

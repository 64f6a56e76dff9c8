/*
 * Draws the action button under one onboarding page, choosing among a trial button, an
 * allow-permission button, a language confirmation button, a start button or nothing, based on the
 * page flags and current states. The choice runs top down. A non-permission page that is already
 * the current page draws nothing. Next, an embedded decoded value decides whether the trial button
 * appears and ends the call early. The permission, language and start cases follow. Each
 * remembered click action is rebuilt only when its checked objects change, and every case opens
 * its own replaceable group and closes it before returning.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;
import app.cyrarex.R;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import glossary.AppHolder;
import glossary.LanguageUtils;
import jvm.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;
import scope.AppScope;
import text.Charsets;
import text.StringsKt;
import translate.XorKey;

import java.util.Base64;

public final class WelcomeScreen implements u7.o_2 {

    public final boolean permissionPage;
    public final String pageKey;
    public final AppScope scope;
    public final App app;
    public final boolean offerTrial;
    public final AppHolder appHolder;
    public final Function0 onAllow;
    public final boolean languageStep;
    public final boolean canStart;
    public final Context context;
    public final Function1 onFinish;
    public final MutableState currentPage;
    public final MutableState checking;
    public final MutableState trialState;
    public final MutableState trialResult;
    public final MutableState trialError;
    public final MutableState permissionGranted;
    public final MutableState languageReady;
    public final MutableState detectedLanguage;
    public final MutableState setupStep;
    public final MutableState finishState;

    public WelcomeScreen(boolean permissionPage, String pageKey, AppScope scope, App app, boolean offerTrial, AppHolder appHolder, Function0 onAllow, boolean languageStep, boolean canStart, Context context,
            Function1 onFinish, MutableState currentPage, MutableState checking, MutableState trialState, MutableState trialResult, MutableState trialError, MutableState permissionGranted, MutableState languageReady, MutableState detectedLanguage,
            MutableState setupStep, MutableState finishState) {
        this.permissionPage = permissionPage;
        this.pageKey = pageKey;
        this.scope = scope;
        this.app = app;
        this.offerTrial = offerTrial;
        this.appHolder = appHolder;
        this.onAllow = onAllow;
        this.languageStep = languageStep;
        this.canStart = canStart;
        this.context = context;
        this.onFinish = onFinish;
        this.currentPage = currentPage;
        this.checking = checking;
        this.trialState = trialState;
        this.trialResult = trialResult;
        this.trialError = trialError;
        this.permissionGranted = permissionGranted;
        this.languageReady = languageReady;
        this.detectedLanguage = detectedLanguage;
        this.setupStep = setupStep;
        this.finishState = finishState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // Skips when bit 4 of the flags is set, bit 0 is clear and the composer allows it; for
        // example, 16 may skip and 17 always renders.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean permissionPage = this.permissionPage;
            String pageKey = this.pageKey;
            MutableState currentPage = this.currentPage;
            // A non-permission page whose key equals the current page value draws an empty group;
            // the permission page never takes this path.
            if (!permissionPage && Intrinsics.areEqual((String) currentPage.getValue(), pageKey)) {
                composer.startReplaceableGroup(1700817600);
                composer.end(false);
            } else {
                AppHolder appHolder = this.appHolder;
                EmptyMarker empty = ComposerCompanion.Empty;
                if (!permissionPage) {
                    // XOR-decode the embedded value with the 16-byte key
                    byte[] bytes = Base64.getDecoder().decode("O2UKXBNxNhITdS1Ad1Y/SCV4DQIDJHQSHmwnC3REPQY=");
                    // Each byte is XORed in place with the key byte at its index mod 16, so the
                    // byte at index 17 uses key byte 1; the result is then read as UTF-8.
                    int length = bytes.length;
                    for (int index = 0; index < length; index++) {
                        byte current = bytes[index];
                        int keyIndex = index % 16;
                        bytes[index] = (byte) (current ^ XorKey.BYTES[keyIndex]);
                    }
                    // If the decoded text lacks the substring, only the trial button is drawn and
                    // the call returns here; if it contains the substring, a non-permission page
                    // falls through to the language or start cases.
                    if (!StringsKt.contains(new String(bytes, Charsets.UTF_8), "example.invalid", false)) {
                        composer.startReplaceableGroup(-1884794275);
                        MutableState checking = this.checking;
                        // The label switches to the checking text while checking is true.
                        String label = StringResources.getString(((Boolean) checking.getValue()).booleanValue() ? R.string.sub_checking
                                : R.string.welcome_trial_start, composer);
                        AppScope scope = this.scope;
                        boolean changed = composer.changedInstance(scope);
                        App app = this.app;
                        changed = changed | composer.changedInstance(app);
                        boolean offerTrial = this.offerTrial;
                        // The remembered action is rebuilt when the scope, app, offerTrial, holder
                        // or page key changes; the states it is given are not checked.
                        changed = changed | composer.changed(offerTrial) | composer.changedInstance(appHolder) | composer.changed(pageKey);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            CellularCheckStartAction2 action = new CellularCheckStartAction2(scope, checking, currentPage, app, offerTrial, this.trialState, appHolder, this.trialResult, pageKey, this.trialError);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        ActionButtons.textButton(label, 0L, false, null, (Function0) remembered, composer, 0, 14);
                        composer.end(false);
                        return Unit.INSTANCE;
                    }
                }
                State permissionGranted = this.permissionGranted;
                // On the permission page, while permission is not granted, only the allow button
                // is drawn, and it calls onAllow directly without a remembered wrapper.
                if (permissionPage && !(Boolean) permissionGranted.getValue()) {
                    composer.startReplaceableGroup(-1884769143);
                    ActionButtons.textButton(StringResources.getString(R.string.welcome_allow, composer), 0L, false, null, this.onAllow, composer, 0, 14);
                    composer.end(false);
                } else {
                    boolean languageStep = this.languageStep;
                    // A language step shows an empty group until languageReady is true, then shows
                    // a confirmation labelled with the display name of the detected language.
                    if (languageStep && !(Boolean) this.languageReady.getValue()) {
                        composer.startReplaceableGroup(1701812576);
                        composer.end(false);
                    } else if (languageStep) {
                        composer.startReplaceableGroup(-1884764388);
                        Lazy languages = LanguageUtils.languages;
                        // The detected language state is read as a String for the label, and the
                        // holder is the only key for the remembered action.
                        String label = StringResources.formatString(R.string.setup_lang_yes, new Object[]{LanguageUtils.getDisplayName((String) this.detectedLanguage.getValue())}, composer);
                        boolean changed = composer.changedInstance(appHolder);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new SetupStepAction2(appHolder, this.setupStep, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionButtons.textButton(label, 0L, false, null, (Function0) remembered, composer, 0, 14);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-1884760544);
                        String label = StringResources.getString(R.string.welcome_start, composer);
                        // The start button is enabled only on the permission page, with canStart
                        // set and permission granted; a non-permission, non-language page reached
                        // through the decoded check therefore always gets a disabled button.
                        boolean enabled = permissionPage && this.canStart && (Boolean) permissionGranted.getValue();
                        Context context = this.context;
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(appHolder);
                        Function1 onFinish = this.onFinish;
                        changed = changed | composer.changed(onFinish);
                        Object remembered = composer.rememberedValue();
                        // Rebuilt when the context, holder or onFinish changes; the finish state
                        // is not part of the check.
                        if (changed || remembered == empty) {
                            remembered = new WelcomeStartAction(context, appHolder, onFinish, this.finishState);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionButtons.textButton(label, 0L, enabled, null, (Function0) remembered, composer, 0, 10);
                        composer.end(false);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

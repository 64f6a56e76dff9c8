/*
 * Draws the welcome screen as a content lambda over a box scope. The screen shows a title and
 * subtitle, a license-status block chosen by the current LicenseState, and either a quota banner
 * or a phone-chosen note depending on cloud and subscription flags. During setup an origin picker
 * appears, which gives way to a language line once an origin is chosen, and an optional footer
 * icon button may follow. Changing data is read from the m0.z0_2 holders given to the constructor,
 * while the boolean flags are fixed per instance. Click handlers are fetched with composer.G() and
 * only built and passed to composer.a0 when G returns emptyMarker or a checked input reports a
 * change. Every branch, even an empty one, opens with composer.Q and its own constant and closes
 * with composer.p(false).
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;

import app.translate2.ActionTask2;
import app.translate2.ActiveSubscription;
import app.translate2.LicenseState;
import app.translate2.Locked;
import app.translate2.QuotaStatus;
import app.translate2.TextUtils2;
import app.translate2.TrialState;

import app.io.Closeables;

import glossary.AppHolder;
import glossary.LanguageUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import v7.Intrinsics;

import app.translation.b6_2;

public final class WelcomeContent implements Function3 {
    public final App app;
    public final String trialKey;
    public final boolean hasCloud;
    public final AppHolder settings;
    public final boolean showNoSub;
    public final boolean cloudAllowed;
    public final boolean setupPending;
    public final boolean showFooter;
    public final m0.z0_2 subState;
    public final m0.z0_2 trialState;
    public final m0.z0_2 keyState;
    public final m0.z0_2 subscribedState;
    public final m0.z0_2 blockedState;
    public final m0.z0_2 storeStatusState;
    public final ya.c_2 scope;
    public final m0.z0_2 originChosenState;
    public final m0.z0_2 langState;
    public final m0.z0_2 localeState;
    public final m0.z0_2 promoState;

    public WelcomeContent(App app, String trialKey, boolean hasCloud, AppHolder settings, boolean showNoSub, boolean cloudAllowed, boolean setupPending, boolean showFooter, m0.z0_2 subState, m0.z0_2 trialState, m0.z0_2 keyState, m0.z0_2 subscribedState, m0.z0_2 blockedState, m0.z0_2 storeStatusState, ya.c_2 scope, m0.z0_2 originChosenState, m0.z0_2 langState, m0.z0_2 localeState, m0.z0_2 promoState) {
        this.app = app;
        this.trialKey = trialKey;
        this.hasCloud = hasCloud;
        this.settings = settings;
        this.showNoSub = showNoSub;
        this.cloudAllowed = cloudAllowed;
        this.setupPending = setupPending;
        this.showFooter = showFooter;
        this.subState = subState;
        this.trialState = trialState;
        this.keyState = keyState;
        this.subscribedState = subscribedState;
        this.blockedState = blockedState;
        this.storeStatusState = storeStatusState;
        this.scope = scope;
        this.originChosenState = originChosenState;
        this.langState = langState;
        this.localeState = localeState;
        this.promoState = promoState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        v.v_2 boxScope = (v.v_2) scopeArg;
        m0.q_2 composer = (m0.q_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.e("$this$MgScreen", boxScope);
        // Worked case: changedFlags 16 gives 16 & 17 = 16, so if composer.x() is also true only
        // composer.L() runs and nothing is drawn. A value of 17 or 0 fails the test, and the whole
        // body runs.
        if ((changedFlags & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            ActionButtons.spacer(56, false, composer, 6);
            String title = h5.a_2.b(R.string.welcome_title, composer);
            long titleColor = AppColors.title;
            m0.k2_2 typographyLocal = j0.v2_2.a;
            f2.i0_2 titleStyle = ((j0.u2_2) composer.k(typographyLocal)).c;
            j0.t2.b(title, null, titleColor, b6_2.b(26), null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 3072, 0, 65522);
            ActionButtons.caption(h5.a_2.b(R.string.welcome_sub, composer), null, 0L, composer, 0, 6);
            // subState picks one of three status blocks: TrialState, ActiveSubscription, or
            // anything else, which gets the key and trial section.
            LicenseState licenseState = (LicenseState) this.subState.getValue();
            boolean isTrial = licenseState instanceof TrialState;
            App app = this.app;
            boolean hasCloud = this.hasCloud;
            AppHolder settings = this.settings;
            m0.z0_2 subscribedState = this.subscribedState;
            m0.t0_2 emptyMarker = m0.l_2.a;
            if (isTrial) {
                composer.Q(1890880277);
                // The trial caption joins the plan text, a middle-dot separator, and the
                // sub_then_price_fmt string filled with priceText.
                ActionButtons.caption(Closeables.concat(ActionButtons.planText(((TrialState) licenseState).plan, composer), " \u00b7 ", h5.a_2.c(R.string.sub_then_price_fmt, new Object[]{ActionButtons.priceText(composer)}, composer)), null, AppColors.subtitle, composer, 0, 2);
                composer.p(false);
            } else if (licenseState instanceof ActiveSubscription) {
                composer.Q(1890885303);
                String status = h5.a_2.b(R.string.sub_active, composer) + " \u00b7 " + ActionButtons.expiryText((ActiveSubscription) licenseState, composer);
                String email = ((ActiveSubscription) licenseState).email;
                // The email is added behind a second middle dot only when it is non-empty, so an
                // empty email leaves just the active text and the expiry.
                ActionButtons.caption(status + (email.length() > 0 ? " \u00b7 ".concat(email) : ""), null, AppColors.subtitle, composer, 0, 2);
                composer.p(false);
            } else {
                composer.Q(-1511862893);
                // When isNotExampleHost() is false, this whole key and trial part is skipped, and
                // the status row further down is then shown regardless of keyState.
                if (TextUtils2.isNotExampleHost()) {
                    composer.Q(-1511825197);
                    // A Locked license shows its reason only when the account key is non-empty;
                    // with an empty key, or any other license type, this group stays empty.
                    if (!(licenseState instanceof Locked) || app.getAccount().getKey().length() <= 0) {
                        composer.Q(-1511627231);
                    } else {
                        composer.Q(1890899458);
                        ActionButtons.caption(((Locked) licenseState).reason, null, AppColors.note, composer, 0, 2);
                    }
                    composer.p(false);
                    m0.z0_2 trialState = this.trialState;
                    String trialKey = this.trialKey;
                    // A trialState equal to trialKey shows the trial-used text. Any other value
                    // shows the trial note, followed by the value itself as a note line when it is
                    // not null.
                    if (Intrinsics.areEqual((String) trialState.getValue(), trialKey)) {
                        composer.Q(-1511407813);
                        String trialUsed = h5.a_2.b(R.string.welcome_trial_used, composer);
                        f2.i0_2 noteStyle = ((j0.u2_2) composer.k(typographyLocal)).h;
                        long textColor = AppColors.title;
                        j0.t2.b(trialUsed, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65530);
                        ActionButtons.gap(0, composer);
                        composer.p(false);
                    } else {
                        composer.Q(-1511206282);
                        ActionButtons.caption(h5.a_2.b(R.string.welcome_trial_note, composer), null, 0L, composer, 0, 6);
                        String trialValue = (String) trialState.getValue();
                        if (trialValue == null) {
                            composer.Q(-1511097411);
                        } else {
                            composer.Q(-1511097410);
                            ActionButtons.caption(trialValue, null, AppColors.note, composer, 0, 2);
                        }
                        composer.p(false);
                        composer.p(false);
                    }
                    m0.z0_2 keyState = this.keyState;
                    // The have-key button is offered only while keyState is false. Its handler
                    // checks no inputs, so it is built once and then reused.
                    if (!(Boolean) keyState.getValue()) {
                        composer.Q(1890920551);
                        String haveKey = h5.a_2.b(R.string.welcome_have_key, composer);
                        Object remembered = composer.G();
                        if (remembered == emptyMarker) {
                            remembered = new ResetStateAction(keyState, 27);
                            composer.a0(remembered);
                        }
                        ActionButtons.textButton(haveKey, 0L, (Function0) remembered, composer, 384, 2);
                    } else {
                        composer.Q(-1510937791);
                    }
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.Q(-1510919935);
                    composer.p(false);
                }
                m0.z0_2 keyEntered = this.keyState;
                // The status row appears once keyState is true, or always when isNotExampleHost()
                // is false. StatusChangeHandler captures hasCloud and settings, so it is rebuilt
                // when either reports a change.
                if (((Boolean) keyEntered.getValue()).booleanValue() || !TextUtils2.isNotExampleHost()) {
                    composer.Q(1890925272);
                    boolean inputsChanged = composer.g(hasCloud) | composer.h(settings);
                    Object remembered = composer.G();
                    if (inputsChanged || remembered == emptyMarker) {
                        remembered = new StatusChangeHandler(hasCloud, this.subState, settings, subscribedState);
                        composer.a0(remembered);
                    }
                    ActionButtons.clickableRow((Function1) remembered, composer, 0);
                    composer.p(false);
                } else {
                    composer.Q(-1510775103);
                    composer.p(false);
                }
                boolean showNoSub = this.showNoSub;
                // showNoSub alone is not enough: the no-subscription button also needs
                // subscribedState to be false.
                if (showNoSub && !((Boolean) subscribedState.getValue()).booleanValue()) {
                    composer.Q(1890929445);
                    String noSub = h5.a_2.b(R.string.welcome_no_sub, composer);
                    boolean settingsChanged = composer.h(settings);
                    Object remembered = composer.G();
                    if (settingsChanged || remembered == emptyMarker) {
                        remembered = new SetupStepAction2(settings, subscribedState, 3);
                        composer.a0(remembered);
                    }
                    ActionButtons.textButton(noSub, 0L, (Function0) remembered, composer, 0, 2);
                } else {
                    composer.Q(-1510663999);
                }
                composer.p(false);
                composer.p(false);
            }
            boolean cloudAllowed = this.cloudAllowed;
            m0.z0_2 blockedState = this.blockedState;
            m0.z0_2 storeStatusState = this.storeStatusState;
            // The quota banner needs all five conditions: hasCloud, cloudAllowed, not subscribed,
            // not blocked, and a status other than UNKNOWN or OK. For example, a status of OK
            // hides it even with cloud enabled and allowed.
            if (hasCloud && cloudAllowed && !((Boolean) subscribedState.getValue()).booleanValue() && !((Boolean) blockedState.getValue()).booleanValue() && ((QuotaStatus) storeStatusState.getValue()) != QuotaStatus.UNKNOWN && ((QuotaStatus) storeStatusState.getValue()) != QuotaStatus.OK) {
                composer.Q(-1510409055);
                // The banner text comes from the app's status texts for the current quota status.
                // Its content is a ScreenContent holding the same scope, app, settings and state
                // holders.
                ActionButtons.banner(app.getStatusTexts().forQuota((QuotaStatus) storeStatusState.getValue()), null, true, u0.f_2.b(-1302020524, new ScreenContent(this.scope, app, settings, blockedState, storeStatusState, subscribedState), composer), composer, 3456, 2);
                composer.p(false);
            } else {
                composer.Q(-1510070783);
                composer.p(false);
            }
            // This note and its back-to-cloud button need subscribedState true, while the banner
            // above needs it false; hasCloud and cloudAllowed must both be true here as well.
            if (!hasCloud || !((Boolean) subscribedState.getValue()).booleanValue() || !cloudAllowed) {
                composer.Q(-1509861471);
                composer.p(false);
            } else {
                composer.Q(-1510019075);
                ActionButtons.caption(h5.a_2.b(R.string.welcome_phone_chosen, composer), null, 0L, composer, 0, 6);
                String backToCloud = h5.a_2.b(R.string.welcome_back_to_cloud, composer);
                boolean settingsChanged = composer.h(settings);
                Object remembered = composer.G();
                if (settingsChanged || remembered == emptyMarker) {
                    remembered = new SetupStepAction2(settings, subscribedState, 4);
                    composer.a0(remembered);
                }
                ActionButtons.textButton(backToCloud, 0L, (Function0) remembered, composer, 0, 2);
                composer.p(false);
            }
            boolean setupPending = this.setupPending;
            m0.z0_2 originChosenState = this.originChosenState;
            // During setup, the origin picker shows until originChosenState turns true, and the
            // language section below takes its place after that.
            if (setupPending && !((Boolean) originChosenState.getValue()).booleanValue()) {
                composer.Q(-1509803160);
                j0.t2.b(h5.a_2.b(R.string.setup_what_title, composer), null, AppColors.title, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((j0.u2_2) composer.k(typographyLocal)).g, composer, 0, 0, 65530);
                // There are four fixed options in this order, and "auto" is labelled with
                // setup_comics rather than an origin string.
                for (Pair option : (List<Pair>) g7.r_2.h(new Pair[]{new Pair("manga", Integer.valueOf(R.string.origin_manga)), new Pair("manhwa", Integer.valueOf(R.string.origin_manhwa)), new Pair("manhua", Integer.valueOf(R.string.origin_manhua)), new Pair("auto", Integer.valueOf(R.string.setup_comics))})) {
                    String origin = (String) option.getFirst();
                    String label = h5.a_2.b(((Number) option.getSecond()).intValue(), composer);
                    // Each row's ActionTask2 captures settings and its own origin key, so a change
                    // in either rebuilds that row's handler.
                    boolean optionChanged = composer.h(settings) | composer.f(origin);
                    Object remembered = composer.G();
                    if (optionChanged || remembered == emptyMarker) {
                        remembered = new ActionTask2(settings, origin, originChosenState, 9);
                        composer.a0(remembered);
                    }
                    ActionButtons.optionRow(label, null, false, false, 0L, (Function0) remembered, composer, 432, 24);
                }
                composer.p(false);
            } else {
                composer.Q(-1509194847);
                composer.p(false);
            }
            if (!setupPending || !((Boolean) originChosenState.getValue()).booleanValue()) {
                composer.Q(-1508918079);
                composer.p(false);
            } else {
                composer.Q(-1509150641);
                f7.m_2 languages = LanguageUtils.languages;
                // The title fills setup_lang_title with the display name of the language currently
                // held in langState.
                String langTitle = h5.a_2.c(R.string.setup_lang_title, new Object[]{LanguageUtils.getDisplayName((String) this.langState.getValue())}, composer);
                long textColor = AppColors.title;
                f2.i0_2 sectionStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).g;
                j0.t2.b(langTitle, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 0, 0, 65530);
                String otherLang = h5.a_2.b(R.string.setup_lang_other, composer);
                Object remembered = composer.G();
                if (remembered == emptyMarker) {
                    // The other-language handler captures only localeState and checks no inputs,
                    // so it is built once.
                    remembered = new ResetStateAction(this.localeState, 28);
                    composer.a0(remembered);
                }
                ActionButtons.textButton(otherLang, 0L, (Function0) remembered, composer, 384, 2);
                composer.p(false);
            }
            // The footer icon button shows only when showFooter is set and promoState is false.
            if (!this.showFooter || ((Boolean) this.promoState.getValue()).booleanValue()) {
                composer.Q(-1508371487);
                composer.p(false);
            } else {
                composer.Q(1890993477);
                ActionButtons.iconButton(null, null, ActionButtons.defaultIcon, composer, 384, 3);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}

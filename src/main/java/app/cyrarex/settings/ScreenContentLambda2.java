/*
 * Builds three settings screen bodies as one composable lambda, picking one by the kind value
 * fixed at construction. Kind 0 shows the license state, the benefits, and the upgrade, restore
 * and email-key controls. Kind 1 shows the image merge tool: pick and reset buttons, a reading
 * indicator, an error line, and the picked bitmap with block and line counts. Any other kind
 * groups LanguageInfo records by their label, then shows each group with an app name, a forget
 * button and a record card. Each branch reads its Compose state holders from the shared fields and
 * stores callbacks so later runs can reuse them.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.cyrarex.App;
import app.cyrarex.R;
import app.translate2.ActionTask2;
import app.translate2.ActiveSubscription;
import app.translate2.LanguageInfo;
import app.translate2.LicenseClient;
import app.translate2.LicenseState;
import app.translate2.Locked;
import app.translate2.MergeImageContent;
import app.translate2.OcrBlock;
import app.translate2.TextUtils2;
import app.translate2.TimedPair;
import app.translate2.TrialState;
import glossary.AppHolder;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.mb;

/**
 * A single lambda class serves three screens. The fields are typed loosely because each branch of
 * o casts them to different types; a field must hold the type that its kind's branch casts to, or
 * the cast fails.
 */
public final class ScreenContentLambda2 implements u7.o_2 {
    /**
     * Chooses the branch in o: 0 is the license screen, 1 is the merge screen, and any other value
     * is the record grouping screen.
     */
    public final int kind;
    /**
     * Holds a LicenseClient for kind 0, the List of merge blocks for kind 1, and the Context used
     * for package lookups in the default branch.
     */
    public final Object owner;
    /**
     * Holds a ya.c_2 passed to the send action for kind 0, an AppHolder for kind 1, and an App for
     * the default branch.
     */
    public final Object app;
    /**
     * Holds a String for kind 0, a c.i_2 launcher for kind 1, and the fallback app name for the
     * default branch.
     */
    public final Object text;
    /**
     * Holds the LicenseState for kind 0, the picked Bitmap (or null) for kind 1, and the record
     * List (or null) for the default branch.
     */
    public final m0.z0_2 statusState;
    /**
     * Holds the error String for kind 0. Kind 1 passes it into the reset and card actions. The
     * default branch reads it as a Set of labels whose groups are shown in full.
     */
    public final m0.z0_2 errorState;
    /**
     * Holds the Boolean that reveals the email field for kind 0 and the reading Boolean for kind
     * 1. The default branch hands it to RecordListContent.
     */
    public final m0.z0_2 emailModeState;
    /**
     * Holds the email text state for kind 0, the message state for kind 1, and a List of f1.v_2
     * values for the default branch, picked per group in turn.
     */
    public final Object items;
    /**
     * Holds the Boolean that disables the send button for kind 0 and the List of OcrBlock for kind
     * 1. The default branch passes it to ActionTask2.
     */
    public final m0.z0_2 flagState;

    /**
     * The kind is given by the caller here. The other constructor fixes kind to 2.
     */
    public ScreenContentLambda2(Object owner, Object app, Object text, m0.z0_2 statusState,
                                m0.z0_2 errorState, m0.z0_2 emailModeState, m0.z0_2 items,
                                m0.z0_2 flagState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.app = app;
        this.text = text;
        this.statusState = statusState;
        this.errorState = errorState;
        this.emailModeState = emailModeState;
        this.items = items;
        this.flagState = flagState;
    }

    /**
     * Runs the body selected by kind with the box scope, the composer and the changed bits. Each
     * branch checks the changed bits first and may call composer.L() instead of emitting anything.
     * Every branch returns the shared unit value f7.t_2.a.
     */
    @Override
    public final Object o(Object scope, Object composerArg, Object changedArg) {
        int currentKind = kind;
        m0.z0_2 emailModeState = this.emailModeState;
        // Shared values read once up front. emptyMarker is compared with what composer.G() returns
        // to decide whether a callback must be built and stored with composer.a0.
        v.n0_2 paddingModifier = v.n0_2.a;
        m0.j2_2 flagState = this.flagState;
        f7.t_2 unit = f7.t_2.a;
        y0.l_2 layoutKeys = y0.l_2.a;
        m0.t0_2 emptyMarker = m0.l_2.a;
        Object itemsValue = this.items;
        Object appValue = this.app;
        Object textValue = this.text;
        Object ownerValue = this.owner;
        m0.z0_2 statusState = this.statusState;
        // Kind 0 and kind 1 have their own cases. Every other value, including the 2 set by the
        // second constructor, falls to default.
        switch (currentKind) {
            case 0:
                {
                    LicenseClient license = (LicenseClient) ownerValue;
                    ya.c_2 appScope = (ya.c_2) appValue;
                    String text = (String) textValue;
                    m0.z0_2 emailState = (m0.z0_2) itemsValue;
                    v.v_2 boxScope = (v.v_2) scope;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int changedFlags = (Integer) changedArg;
                    v7.j_2.e("$this$MgScreen", boxScope);
                    // The changed bits are completed first: if bits 6 are clear, 4 or 2 is ORed in
                    // from composer.f(boxScope). For example, changedFlags 0 with f false becomes
                    // 2, and 2 & 0x13 is 2, so the body runs. changedFlags 16 with f false becomes
                    // 18, which matches 18, so when composer.x() is true only composer.L() runs.
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(boxScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        SettingsComponents.spacer(56, false, composer, 6);
                        // Decode the embedded marker with the shared XOR key
                        byte[] bs = Base64.getDecoder().decode("O2UKXBNxNhITdS1Ad1Y/SCV4DQIDJHQSHmwnC3REPQY=");
                        int length = bs.length;
                        for (int index = 0; index < length; index++) {
                            byte b = bs[index];
                            // The key index wraps every 16 bytes, so byte 16 is XORed with key
                            // byte 0 again. The array is rewritten in place before it is turned
                            // into a String with charset sa.a_2.a.
                            int keyIndex = index % 16;
                            bs[index] = (byte) (b ^ TextUtils2.xorKey[keyIndex]);
                        }
                        // markerFound is the Boolean from sa.i_2.l on the decoded text, a fixed
                        // string and false. When it is true, the trial title uses
                        // sub_button_short, the no-subscription label uses cloud_err_no_sub, and
                        // the upgrade, email prompt, divider, forgot and email field parts are all
                        // skipped.
                        boolean markerFound = sa.i_2.l(new String(bs, sa.a_2.a), "example.invalid", false);
                        LicenseState licenseState = (LicenseState) statusState.getValue();
                        String title;
                        // Picks the title from the current license state. An active subscription
                        // gives sub_active. A trial gives the hours-left label, or
                        // sub_button_short when markerFound is true. Locked gives its own reason
                        // text.
                        if (licenseState instanceof ActiveSubscription) {
                            title = a9.f_2.p(composer, 2051074236, R.string.sub_active, composer, false);
                        } else if (licenseState instanceof TrialState) {
                            composer.Q(2051076622);
                            if (!markerFound) {
                                composer.Q(2051077071);
                                title = SettingsComponents.trialLabel(((TrialState) licenseState).hoursLeft, composer);
                                composer.p(false);
                            } else {
                                title = a9.f_2.p(composer, 2051077986, R.string.sub_button_short, composer, false);
                            }
                            composer.p(false);
                        } else {
                            if (!(licenseState instanceof Locked)) {
                                composer.Q(2051072525);
                                composer.p(false);
                                // Any LicenseState other than the three handled types closes its
                                // Q/p pair and then throws b5.b_2(0), so nothing after this
                                // renders for it.
                                throw new b5.b_2(0);
                            }
                            composer.Q(2051080575);
                            composer.p(false);
                            title = ((Locked) licenseState).reason;
                        }
                        m0.k2_2 typographyKey = j0.v2_2.a;
                        f2.i0_2 style = ((j0.u2_2) composer.k(typographyKey)).c;
                        long textSize = o5.b6_2.b(26);
                        // The title is drawn in pinkColor, with a size from o5.b6_2.b(26) and the
                        // style field c of the typography value read through composer.k.
                        j0.t2.b(title, null, CategoryColors.pinkColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 3072, 0, 65522);
                        LicenseState licenseState1 = (LicenseState) statusState.getValue();
                        ActiveSubscription activeSub;
                        // activeSub is non-null only for an active subscription, and that decides
                        // whether the summary line or the fallback label is shown.
                        if (licenseState1 instanceof ActiveSubscription) {
                            activeSub = (ActiveSubscription) licenseState1;
                        } else {
                            activeSub = null;
                        }
                        // unitResult works as a flag. It is set to unit only when the subscription
                        // summary was drawn, and the check below reads it to choose the fallback
                        // label.
                        f7.t_2 unitResult;
                        if (activeSub == null) {
                            composer.Q(-840847252);
                            composer.p(false);
                            unitResult = null;
                        } else {
                            String email = activeSub.email;
                            composer.Q(-840847251);
                            // The summary is followed by " · " and the email only when the email
                            // is non-empty. With an empty email, the summary is shown alone.
                            SettingsComponents.label(a9.f_2.w(SettingsComponents.subscriptionSummary(activeSub, composer), email.length() > 0 ? " \u00b7 ".concat(email) : ""), null, 0L,
                                    composer, 0, 6);
                            composer.p(false);
                            unitResult = unit;
                        }
                        if (unitResult == null) {
                            composer.Q(2051090934);
                            // This label appears only without an active subscription. It uses
                            // sub_unlocks_all normally and cloud_err_no_sub when markerFound is
                            // true.
                            SettingsComponents.label(h5.a_2.b(!markerFound ? R.string.sub_unlocks_all : R.string.cloud_err_no_sub, composer), null, 0L,
                                    composer, 0, 6);
                        } else {
                            composer.Q(2051084951);
                        }
                        composer.p(false);
                        v.b_2 columnKey = v.j_2.a;
                        // Sets up a container with spacing 10 for the benefit rows. composer.P is
                        // read as a hash, then composer.U runs, then composer.O picks between
                        // l(nodeApplier) and d0. After that the layout, scope and modifier are
                        // stored through m0.d_2.P.
                        v.u_2 layout = v.s_2.a(new v.g_2(10), y0.b_2.r, composer, 6);
                        int compoundHash = composer.P;
                        m0.k1_2 recomposeScope = composer.m();
                        y0.o_2 modifier = y0.a_2.c(composer, layoutKeys);
                        w1.j_2.d.getClass();
                        w1.n_2 nodeApplier = w1.i_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeApplier);
                        } else {
                            composer.d0();
                        }
                        m0.d_2.P(layout, composer, w1.i_2.e);
                        m0.d_2.P(recomposeScope, composer, w1.i_2.d);
                        w1.h nodeKey = w1.i_2.f;
                        // The hash is written only when composer.O is true or the value from
                        // composer.G() differs from compoundHash, so an unchanged hash is not
                        // stored again.
                        if (composer.O || !v7.j_2.a(composer.G(), compoundHash)) {
                            m0.m_2.v(compoundHash, composer, compoundHash, nodeKey);
                        }
                        m0.d_2.P(modifier, composer, w1.i_2.c);
                        // The four benefit rows are emitted after the container setup and before
                        // p(true). Each row pairs a category color with a benefit string.
                        SettingsComponents.benefitRow(CategoryColors.mangaColor, h5.a_2.b(R.string.sub_benefit_modes, composer), composer, 0);
                        SettingsComponents.benefitRow(CategoryColors.gameColor, h5.a_2.b(R.string.sub_benefit_offline, composer), composer, 0);
                        SettingsComponents.benefitRow(CategoryColors.videoColor, h5.a_2.b(R.string.sub_benefit_languages, composer), composer, 0);
                        SettingsComponents.benefitRow(CategoryColors.defaultColor, h5.a_2.b(R.string.sub_benefit_devices, composer), composer, 0);
                        composer.p(true);
                        // The upgrade button appears only for a Locked state when markerFound is
                        // false. Its SetValueCallback(statusState, 12) is built once, when G
                        // returns emptyMarker.
                        if (!markerFound && (LicenseState) statusState.getValue() instanceof Locked) {
                            composer.Q(2051107924);
                            Object callback = composer.G();
                            if (callback == emptyMarker) {
                                callback = new SetValueCallback(statusState, 12);
                                composer.a0(callback);
                            }
                            SettingsComponents.upgradeButton((u7.k_2) callback, composer, 6);
                        } else {
                            composer.Q(-840137847);
                        }
                        composer.p(false);
                        // The add-email prompt needs three things: a trial state, no pending email
                        // (pendingEmail returns null or a TimedPair whose first String is empty),
                        // and prefs "emailAdded" not true.
                        if (!markerFound && (LicenseState) statusState.getValue() instanceof TrialState) {
                            TimedPair pair = license.pendingEmail();
                            if ((pair == null || ((String) pair.first).length() <= 0)
                                    && !license.prefs.getBoolean("emailAdded", false)) {
                                composer.Q(2051111304);
                                SettingsComponents.addEmailPrompt(0, composer);
                            } else {
                                composer.Q(-840044599);
                            }
                        } else {
                            composer.Q(-840044599);
                        }
                        composer.p(false);
                        // The divider and the "or" caption appear unless an active subscription is
                        // shown or markerFound is true. The caption is placed by boxScope.a with
                        // y0.b_2.s and drawn in redColor.
                        if (!markerFound && !((LicenseState) statusState.getValue() instanceof ActiveSubscription)) {
                            composer.Q(-839980708);
                            SettingsComponents.divider(0, composer);
                            String orLabel = h5.a_2.b(R.string.sub_or, composer);
                            f2.i0_2 captionStyle = ((j0.u2_2) composer.k(typographyKey)).l;
                            long orColor = CategoryColors.redColor;
                            j0.t2.b(orLabel, boxScope.a(layoutKeys, y0.b_2.s), orColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0,
                                    0, 65528);
                            composer.p(false);
                        } else {
                            composer.Q(-839783703);
                            composer.p(false);
                        }
                        // The restore button is emitted on every run of this body. Its callback is
                        // built from statusState and 13 only while G returns emptyMarker, since it
                        // has no other inputs to check.
                        Object restoreCallback = composer.G();
                        if (restoreCallback == emptyMarker) {
                            restoreCallback = new SetValueCallback(statusState, 13);
                            composer.a0(restoreCallback);
                        }
                        SettingsComponents.restoreButton((u7.k_2) restoreCallback, composer, 6);
                        m0.z0_2 errorMessage = this.errorState;
                        String errorText = (String) errorMessage.getValue();
                        // A null error String emits only an empty Q/p pair. Any non-null text,
                        // including an empty one, is shown as a label.
                        if (errorText == null) {
                            composer.Q(-839732616);
                        } else {
                            composer.Q(-839732615);
                            SettingsComponents.label(errorText, null, 0L, composer, 0, 6);
                        }
                        composer.p(false);
                        if (!markerFound) {
                            composer.Q(2051123227);
                            String forgotLabel = h5.a_2.b(R.string.sub_forgot, composer);
                            Object forgotAction = composer.G();
                            if (forgotAction == emptyMarker) {
                                // The forgot button's ResetStateAction works on emailModeState,
                                // and that state controls the email field below.
                                forgotAction = new ResetStateAction(emailModeState, 20);
                                composer.a0(forgotAction);
                            }
                            SettingsComponents.textButton(forgotLabel, 0L, (u7.a_2) forgotAction, composer, 384, 2);
                        } else {
                            composer.Q(-839625975);
                        }
                        composer.p(false);
                        // The email field and send button show only when markerFound is false and
                        // emailModeState is true. Typing goes through SetValueCallback(emailState,
                        // 14).
                        if (!markerFound && (Boolean) emailModeState.getValue()) {
                            composer.Q(-839575476);
                            String emailValue = (String) emailState.getValue();
                            Object onChange = composer.G();
                            if (onChange == emptyMarker) {
                                onChange = new SetValueCallback(emailState, 14);
                                composer.a0(onChange);
                            }
                            u7.k_2 emailChanged = (u7.k_2) onChange;
                            String emailHint = h5.a_2.b(R.string.sub_email_hint, composer);
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                            SettingsComponents.emailField(emailValue, emailChanged, emailHint, fillElement, false, true, 0, null, composer, 199728, 208);
                            String sendLabel = h5.a_2.b(R.string.sub_send_key, composer);
                            m0.z0_2 flagStateSlot = this.flagState;
                            // The send button is enabled only when flagState is false and sa.i_2.m
                            // returns true for the email text and '@'.
                            boolean enabled = !(Boolean) flagStateSlot.getValue() && sa.i_2.m((String) emailState.getValue(), '@');
                            // The checks are joined with | rather than ||, so every h and f call
                            // runs. If any input changed, or nothing is stored yet, a new
                            // PermissionStateAction is built from the current scope, license, text
                            // and states.
                            boolean changedAny = composer.h(appScope) | composer.h(license) | composer.f(text);
                            Object callbackAction = composer.G();
                            if (changedAny || callbackAction == emptyMarker) {
                                PermissionStateAction permissionAction = new PermissionStateAction(appScope, flagStateSlot, license, emailState, text, errorMessage);
                                composer.a0(permissionAction);
                                callbackAction = permissionAction;
                            }
                            SettingsComponents.actionButton(sendLabel, false, 0L, enabled, false, fillElement, (u7.a_2) callbackAction, composer, 196608, 22);
                            composer.p(false);
                        } else {
                            composer.Q(-839086327);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    List blocks = (List) ownerValue;
                    AppHolder holder = (AppHolder) appValue;
                    c.i_2 launcher = (c.i_2) textValue;
                    m0.j2_2 messageState = (m0.z0_2) itemsValue;
                    v.v_2 boxScope = (v.v_2) scope;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int changedFlags = (Integer) changedArg;
                    v7.j_2.e("$this$MgScreen", boxScope);
                    // Unlike kind 0, these bits are used as given. For example, 16 matches and
                    // skips the body when composer.x() is true, while 17 or 0 runs it.
                    if ((changedFlags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        SettingsComponents.label(h5.a_2.b(R.string.merge_about, composer), null, 0L, composer, 0, 6);
                        v.b_2 columnKey = v.j_2.a;
                        // Sets up a container with spacing 8 holding the pick and reset buttons.
                        // The node setup order matches the one in kind 0, and p(true) at the end
                        // closes it after the two buttons.
                        v.m0_2 boxResult = v.l0_2.a(new v.g_2(8), y0.b_2.o, composer, 6);
                        int compoundHash = composer.P;
                        m0.k1_2 recomposeScope = composer.m();
                        y0.o_2 modifier = y0.a_2.c(composer, layoutKeys);
                        w1.j_2.d.getClass();
                        w1.n_2 nodeApplier = w1.i_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeApplier);
                        } else {
                            composer.d0();
                        }
                        m0.d_2.P(boxResult, composer, w1.i_2.e);
                        m0.d_2.P(recomposeScope, composer, w1.i_2.d);
                        w1.h nodeKey = w1.i_2.f;
                        if (composer.O || !v7.j_2.a(composer.G(), compoundHash)) {
                            m0.m_2.v(compoundHash, composer, compoundHash, nodeKey);
                        }
                        m0.d_2.P(modifier, composer, w1.i_2.c);
                        // The pick label is merge_pick while no bitmap is set and merge_pick_other
                        // once one is. The same null check becomes the second argument of the pick
                        // button.
                        String pickLabel = h5.a_2.b((Bitmap) statusState.getValue() == null ? R.string.merge_pick
                                : R.string.merge_pick_other, composer);
                        boolean bitmapNull = (Bitmap) statusState.getValue() == null;
                        y0.o_2 paddingMod = v.n0_2.a(paddingModifier);
                        boolean launcherChanged = composer.h(launcher);
                        Object pickAction = composer.G();
                        // FilePickerLauncher is rebuilt whenever composer.h reports a changed
                        // launcher, so the stored action never keeps an old launcher.
                        if (launcherChanged || pickAction == emptyMarker) {
                            pickAction = new FilePickerLauncher(launcher, 1);
                            composer.a0(pickAction);
                        }
                        SettingsComponents.actionButton(pickLabel, bitmapNull, 0L, false, false, paddingMod, (u7.a_2) pickAction, composer, 0, 28);
                        String resetLabel = h5.a_2.b(R.string.reset, composer);
                        y0.o_2 paddingMod2 = v.n0_2.a(paddingModifier);
                        m0.z0_2 errorMessage = this.errorState;
                        boolean holderChanged = composer.h(holder);
                        Object resetAction = composer.G();
                        // SetupStepAction2 gets the holder and errorState with mode 0. It is
                        // rebuilt only when the holder changes or nothing is stored yet.
                        if (holderChanged || resetAction == emptyMarker) {
                            resetAction = new SetupStepAction2(holder, errorMessage, 0);
                            composer.a0(resetAction);
                        }
                        SettingsComponents.actionButton(resetLabel, false, 0L, false, false, paddingMod2, (u7.a_2) resetAction, composer, 0, 30);
                        composer.p(true);
                        // While the reading flag is true, an orange merge_reading caption and a
                        // progress indicator are shown.
                        if ((Boolean) emailModeState.getValue()) {
                            composer.Q(1249550159);
                            String readingLabel = h5.a_2.b(R.string.merge_reading, composer);
                            f2.i0_2 captionStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).l;
                            j0.t2.b(readingLabel, null, CategoryColors.orangeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                            SettingsComponents.progressIndicator(null, 0L, composer, 6, 2);
                        } else {
                            composer.Q(1249670284);
                        }
                        composer.p(false);
                        // A non-null message from the items state is shown through errorText with
                        // true as its third argument. When it is null, only an empty Q/p pair is
                        // emitted.
                        String messageValue = (String) messageState.getValue();
                        if (messageValue == null) {
                            composer.Q(1249687178);
                        } else {
                            composer.Q(1249687179);
                            SettingsComponents.errorText(messageValue, null, true, null, composer, 384, 10);
                        }
                        composer.p(false);
                        Bitmap bitmap = (Bitmap) statusState.getValue();
                        if (bitmap != null) {
                            composer.Q(1249803894);
                            // lineCount adds up the lines of every OcrBlock in flagState. For
                            // example, blocks with 3 and 4 lines give 7. A null list gives 0.
                            Iterable ocrBlocks = (List) flagState.getValue();
                            int lineCount;
                            if (ocrBlocks != null) {
                                lineCount = 0;
                                for (OcrBlock block : (Iterable<OcrBlock>) ocrBlocks) {
                                    lineCount += block.lines.size();
                                }
                            } else {
                                lineCount = 0;
                            }
                            // Joins two plural strings with " · ". For example, 3 blocks and 7
                            // lines give the merge_blocks text for 3 followed by the merge_lines
                            // text for 7.
                            String summary = w1.b0_2.a(h5.a_2.a(R.plurals.merge_blocks, blocks.size(),
                                    new Object[]{blocks.size()}, composer), " \u00b7 ",
                                    h5.a_2.a(R.plurals.merge_lines, lineCount, new Object[]{lineCount}, composer));
                            f2.i0_2 countStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).n;
                            j0.t2.b(summary, null, CategoryColors.pinkColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65530);
                            // A new f1.h wrapper for the bitmap is built and stored only when
                            // composer.f reports a different bitmap.
                            boolean bitmapChanged = composer.f(bitmap);
                            Object bitmapRef = composer.G();
                            if (bitmapChanged || bitmapRef == emptyMarker) {
                                bitmapRef = new f1.h(bitmap);
                                composer.a0(bitmapRef);
                            }
                            f1.h bitmapHolder = (f1.h) bitmapRef;
                            // The aspect ratio is width over height in float, because the width is
                            // cast before the division. For example, 1080 by 1920 gives 0.5625. It
                            // is combined with a0.e_2.a(18) through m5.h0.a.
                            y0.o_2 imageModifier = m5.h0.a(
                                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.a,
                                            (float) bitmap.getWidth() / bitmap.getHeight()),
                                    a0.e_2.a(18));
                            // MergeImageContent is rebuilt when the bitmap, its wrapper or the
                            // blocks list changes. It is passed to o5.n5_2.a with the aspect-ratio
                            // modifier.
                            boolean blockChanged = composer.h(bitmap) | composer.h(bitmapHolder) | composer.h(blocks);
                            Object imageAction = composer.G();
                            if (blockChanged || imageAction == emptyMarker) {
                                imageAction = new MergeImageContent(bitmap, bitmapHolder, blocks);
                                composer.a0(imageAction);
                            }
                            o5.n5_2.a(0, composer, (u7.k_2) imageAction, imageModifier);
                            composer.p(false);
                        } else {
                            composer.Q(1250901356);
                            composer.p(false);
                        }
                        boolean holderChanged2 = composer.h(holder);
                        Object backAction = composer.G();
                        // The card's SettingToggleHandler takes the holder, errorState and 17. It
                        // is rebuilt only when the holder changes or nothing is stored yet.
                        if (holderChanged2 || backAction == emptyMarker) {
                            backAction = new SettingToggleHandler(holder, errorMessage, 17);
                            composer.a0(backAction);
                        }
                        SettingsComponents.card((u7.k_2) backAction, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    Context context = (Context) ownerValue;
                    String fallback = (String) textValue;
                    App app1 = (App) appValue;
                    List items = (List) itemsValue;
                    m0.d1_2 composeState = (m0.d1_2) flagState;
                    v.v_2 boxScope = (v.v_2) scope;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int changedFlags = (Integer) changedArg;
                    v7.j_2.e("$this$MgScreen", boxScope);
                    if ((changedFlags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        SettingsComponents.label(h5.a_2.b(R.string.names_about, composer), null, 0L, composer, 0, 6);
                        // A null record list shows nothing and skips the grouping below. A
                        // non-null empty list shows the names_empty error and produces no groups.
                        List records = (List) statusState.getValue();
                        if (records != null && records.isEmpty()) {
                            composer.Q(1372201888);
                            SettingsComponents.errorText(h5.a_2.b(R.string.names_empty, composer), null, false, null, composer, 0, 14);
                        } else {
                            composer.Q(-411372146);
                        }
                        composer.p(false);
                        Set set;
                        if (records != null) {
                            // Group the records by package, keeping first-seen order
                            LinkedHashMap map = new LinkedHashMap<>();
                            Iterator iterator = records.iterator();
                            while (iterator.hasNext()) {
                                Object record;
                                Object recordRef = record = iterator.next();
                                // The map key is LanguageInfo.label, and later that key is used as
                                // the package name for the PackageManager lookup. For example,
                                // labels A, B, A give the groups A:[r1, r3] and B:[r2], in the
                                // order A, B.
                                String label = ((LanguageInfo) record).label;
                                Object bucket = map.get(label);
                                if (bucket == null) {
                                    ArrayList newBucket = new ArrayList<>();
                                    map.put(label, newBucket);
                                    bucket = newBucket;
                                }
                                ((List) bucket).add(recordRef);
                            }
                            set = map.entrySet();
                        } else {
                            set = null;
                        }
                        if (set == null) {
                            composer.Q(-411269072);
                            composer.p(false);
                        } else {
                            composer.Q(-411269071);
                            int index = 0;
                            for (Object entryObj : set) {
                                int nextIndex = index + 1;
                                // index starts at 0 and only goes up, so it can be negative only
                                // after int overflow. In that case g7.r_2.m() is called and null
                                // is thrown.
                                if (index < 0) {
                                    g7.r_2.m();
                                    throw null;
                                }
                                Map.Entry entry = (Map.Entry) entryObj;
                                String pkg = (String) entry.getKey();
                                List group = (List) entry.getValue();
                                boolean pkgChanged = composer.f(pkg);
                                Object appName = composer.G();
                                // The app name is worked out once per package. It is done again
                                // only when composer.f reports a different pkg or nothing is
                                // stored yet.
                                if (pkgChanged || appName == emptyMarker) {
                                    v7.j_2.e("context", context);
                                    v7.j_2.e("pkg", pkg);
                                    lookup: {
                                        Object labelResult;
                                        try {
                                            // When sa.i_2.w(pkg) is true, the lookup is skipped
                                            // and appName stays null, so the fallback text is
                                            // used.
                                            if (sa.i_2.w(pkg)) {
                                                appName = null;
                                                break lookup;
                                            }
                                            PackageManager packageManager = context.getPackageManager();
                                            // getApplicationInfo throws for a package that is not
                                            // installed. The catch turns any Throwable into
                                            // mb.a(error), and the Result.Failure check below then
                                            // makes it null.
                                            labelResult = packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkg,
                                                    0)).toString();
                                        } catch (Throwable error) {
                                            labelResult = mb.a(error);
                                        }
                                        if (labelResult instanceof kotlin.Result.Failure) {
                                            labelResult = null;
                                        }
                                        appName = (String) labelResult;
                                    }
                                    // A failed or skipped lookup falls back to the text field, and
                                    // the result is stored with composer.a0 so later runs reuse
                                    // it.
                                    if (appName == null) {
                                        appName = fallback;
                                    }
                                    composer.a0(appName);
                                }
                                String appLabel = (String) appName;
                                y0.f_2 alignment = y0.b_2.p;
                                // An outer container with alignment y0.b_2.p holds an inner padded
                                // row, and the group header goes in that row. The first p(true)
                                // closes the row. The second closes the outer container after the
                                // forget button.
                                v.m0_2 boxResult = v.l0_2.a(v.j_2.a, alignment, composer, 48);
                                int compoundHash = composer.P;
                                m0.k1_2 recomposeScope = composer.m();
                                y0.o_2 modifier = y0.a_2.c(composer, layoutKeys);
                                w1.j_2.d.getClass();
                                w1.n_2 nodeApplier = w1.i_2.b;
                                composer.U();
                                if (composer.O) {
                                    composer.l(nodeApplier);
                                } else {
                                    composer.d0();
                                }
                                w1.h setLayoutKey = w1.i_2.e;
                                m0.d_2.P(boxResult, composer, setLayoutKey);
                                w1.h setScopeKey = w1.i_2.d;
                                m0.d_2.P(recomposeScope, composer, setScopeKey);
                                w1.h nodeKey = w1.i_2.f;
                                if (composer.O || !v7.j_2.a(composer.G(), compoundHash)) {
                                    m0.m_2.v(compoundHash, composer, compoundHash, nodeKey);
                                }
                                w1.h setModifierKey = w1.i_2.c;
                                m0.d_2.P(modifier, composer, setModifierKey);
                                y0.o_2 paddingMod = v.n0_2.a(paddingModifier);
                                v.u_2 rowLayout = v.s_2.a(v.j_2.c, y0.b_2.r, composer, 0);
                                int innerHash = composer.P;
                                m0.k1_2 innerSlot = composer.m();
                                y0.o_2 innerModifier = y0.a_2.c(composer, paddingMod);
                                composer.U();
                                m0.d1_2 composeStateCopy = composeState;
                                if (composer.O) {
                                    composer.l(nodeApplier);
                                } else {
                                    composer.d0();
                                }
                                m0.d_2.P(rowLayout, composer, setLayoutKey);
                                m0.d_2.P(innerSlot, composer, setScopeKey);
                                if (composer.O || !v7.j_2.a(composer.G(), innerHash)) {
                                    m0.m_2.v(innerHash, composer, innerHash, nodeKey);
                                }
                                m0.d_2.P(innerModifier, composer, setModifierKey);
                                SettingsComponents.groupHeader(h5.a_2.a(R.plurals.names_group, group.size(), new Object[]{appLabel, group.size()},
                                        composer), (f1.v_2) items.get(index % items.size()), composer, 0, 0);
                                composer.p(true);
                                String forgetLabel = h5.a_2.b(R.string.forget, composer);
                                long color = CategoryColors.coralColor;
                                // ActionTask2 with mode 7 is rebuilt when the app or the package
                                // changes. Both paths set composeState back to the same copy, so
                                // its value does not change.
                                boolean appChanged = composer.h(app1) | composer.f(pkg);
                                Object forgetAction = composer.G();
                                if (!appChanged && forgetAction != emptyMarker) {
                                    composeState = composeStateCopy;
                                } else {
                                    forgetAction = new ActionTask2(app1, pkg, composeState = composeStateCopy, 7);
                                    composer.a0(forgetAction);
                                }
                                SettingsComponents.textButton(forgetLabel, color, (u7.a_2) forgetAction, composer, 0, 0);
                                composer.p(true);
                                m0.z0_2 errorStateRef = this.errorState;
                                List shown;
                                // If errorState's Set contains this package, the whole group is
                                // passed on. Otherwise group is replaced by g7.q_2.a0(5, shown),
                                // while shown keeps the full list.
                                if (((Set) errorStateRef.getValue()).contains(pkg)) {
                                    shown = group;
                                } else {
                                    shown = group;
                                    group = g7.q_2.a0(5, shown);
                                }
                                // RecordListContent receives both lists, emailModeState, the
                                // package and the Set state. It is rebuilt when either list or the
                                // package changes.
                                boolean groupChanged = composer.h(group) | composer.h(shown) | composer.f(pkg);
                                Object onRecordClick = composer.G();
                                if (groupChanged || onRecordClick == emptyMarker) {
                                    onRecordClick = new RecordListContent(group, shown, this.emailModeState, pkg, errorStateRef);
                                    composer.a0(onRecordClick);
                                }
                                SettingsComponents.card((u7.k_2) onRecordClick, composer, 0);
                                index = nextIndex;
                            }
                            composer.p(false);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * This constructor always sets kind to 2, so the default branch runs. It takes a concrete
     * Context, App, List and m0.d1_2, and it stores the record list state in statusState and the
     * fallback name in text.
     */
    public ScreenContentLambda2(m0.z0_2 statusState, Context owner, String text, App app, List items,
                                m0.d1_2 flagState, m0.z0_2 errorState, m0.z0_2 emailModeState) {
        kind = 2;
        this.statusState = statusState;
        this.owner = owner;
        this.text = text;
        this.app = app;
        this.items = items;
        this.flagState = flagState;
        this.errorState = errorState;
        this.emailModeState = emailModeState;
    }
}

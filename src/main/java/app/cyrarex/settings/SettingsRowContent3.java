/*
 * Three pieces of settings content chosen by branch, each taking a box scope, a composer and an
 * int of flags. Branch 0 draws a title, a radio group over the keys "auto", "rtl" and "ltr" bound
 * to a String holder, and a subtitle. Branch 1 draws a card whose text depends on the LicenseState
 * subtype in item and on a check of a decoded embedded value, followed by an action button that
 * runs the u7.a_2 held in data. Any other branch draws a title and a three-option radio group
 * driven by an int holder. item and data change type per branch, so each cast is valid only in its
 * own branch.
 */
package app.cyrarex.settings;

import androidx.compose.foundation.layout.FillElement;

import app.cyrarex.R;
import app.translate2.ActiveSubscription;
import app.translate2.LicenseState;
import app.translate2.Locked;
import app.translate2.MergeImageContent;
import app.translate2.TextUtils2;
import app.translate2.TrialState;
import glossary.AppHolder;

import java.util.Base64;
import java.util.List;

public final class SettingsRowContent3 implements u7.o_2 {
    public final int branch;
    /**
     * An AppHolder in branch 0 and the default branch, a LicenseState in branch 1.
     */
    public final Object item;
    /**
     * A String m0.z0_2 in branch 0, a u7.a_2 click action in branch 1, and an m0.d1_2 int holder
     * in the default branch.
     */
    public final Object data;

    public SettingsRowContent3(final Object item, final int branch, final Object data) {
        this.branch = branch;
        this.item = item;
        this.data = data;
    }

    @Override
    public final Object o(
            final Object obj,
            final Object obj2,
            final Object obj3) {
        switch (this.branch) {
            case 0:
                final v.v_2 boxScope = (v.v_2) obj;
                final m0.q_2 composer = (m0.q_2) obj2;
                final int intValue = (Integer) obj3;
                v7.j_2.e("$this$BlockRow", boxScope);
                // Same mask test as the other branches: flags 16 with composer.x() true take
                // composer.L(); 0 or 17 always draw the block.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    j0.t2.b(
                            h5.a_2.b(R.string.manga_order, composer),
                            null,
                            AppColors.textPrimary,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((j0.u2_2) composer.k(j0.v2_2.a)).i,
                            composer,
                            0,
                            0,
                            65530);
                    // Stored keys; listOf2 holds the labels in the same order, so one index
                    // selects both a key and its label.
                    final List listOf = g7.r_2.h(new String[]{
                            "auto",
                            "rtl",
                            "ltr"});
                    // Each label is paired with null in an f7.h.
                    final List listOf2 = g7.r_2.h(new f7.h[]{
                            new f7.h(
                                    h5.a_2.b(R.string.manga_order_auto, composer),
                                    null),
                            new f7.h(
                                    h5.a_2.b(R.string.manga_order_rtl, composer),
                                    null),
                            new f7.h(
                                    h5.a_2.b(R.string.manga_order_ltr, composer),
                                    null)});
                    // A missing or unknown stored value falls back to index 0; for example "rtl"
                    // gives 1, while null or any other string gives -1, which is clamped to 0 and
                    // shows the auto label.
                    int indexOf = listOf.indexOf((String) ((m0.z0_2) this.data).getValue());
                    if (indexOf < 0) {
                        indexOf = 0;
                    }
                    // Only item is compared, so a different state holder with the same AppHolder
                    // keeps the MergeImageContent already stored.
                    final boolean changed = composer.h(this.item);
                    final Object item = this.item;
                    // This local named data is separate from this.data, which is still read
                    // through the field below.
                    Object data = composer.G();
                    if (changed || data == m0.l_2.a) {
                        // MergeImageContent receives the key list, the settings and the state
                        // holder, with 3 as its final argument.
                        data = new MergeImageContent(listOf, (AppHolder) item, (m0.z0_2) this.data, 3);
                        composer.a0(data);
                    }
                    SettingsComponents.radioGroup(listOf2, indexOf, 0L, (u7.k_2) data, composer, 0);
                    j0.t2.b(
                            h5.a_2.b(R.string.manga_order_sub, composer),
                            null,
                            AppColors.textSecondary,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((j0.u2_2) composer.k(j0.v2_2.a)).l,
                            composer,
                            0,
                            0,
                            65530);
                }
                return f7.t_2.a;
            case 1:
                final v.v_2 boxScope2 = (v.v_2) obj;
                final m0.q_2 composer2 = (m0.q_2) obj2;
                final int intValue2 = (Integer) obj3;
                v7.j_2.e("$this$Card", boxScope2);
                // Same mask test: flags 16 with composer2.x() true take composer2.L().
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    // ActiveSubscription is tested first, so an active subscription shows its own
                    // text without reaching the embedded-value check.
                    if (((LicenseState) this.item) instanceof ActiveSubscription) {
                        composer2.Q(-1670203721);
                        j0.t2.b(
                                h5.a_2.b(R.string.sub_active, composer2),
                                null,
                                AppColors.textPrimary,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                ((j0.u2_2) composer2.k(j0.v2_2.a)).h,
                                composer2,
                                0,
                                0,
                                65530);
                        final ActiveSubscription activeSubscription = (ActiveSubscription) this.item;
                        final String expiryText = SettingsComponents.expiryText(activeSubscription, composer2);
                        String str;
                        // An empty email adds nothing; otherwise " · " and the email follow the
                        // expiry text, combined through a9.f_2.w.
                        if (activeSubscription.email.length() > 0) {
                            str = " · " + activeSubscription.email;
                        } else {
                            str = "";
                        }
                        j0.t2.b(
                                a9.f_2.w(expiryText, str),
                                null,
                                AppColors.textSecondary,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                ((j0.u2_2) composer2.k(j0.v2_2.a)).l,
                                composer2,
                                0,
                                0,
                                65530);
                        composer2.p(false);
                    } else {
                        // A fresh array is decoded on every pass, so the in-place loop below
                        // always starts from the original bytes.
                        final byte[] xOR = Base64.getDecoder().decode("O2UKXBNxNhITdS1Ad1Y/SCV4DQIDJHQSHmwnC3REPQY=");
                        // Undo the XOR obfuscation of the embedded value
                        final int length = xOR.length;
                        // The key index wraps at 16, so byte 17 uses xorKey[1]; the array is
                        // changed in place.
                        for (int i = 0; i < length; i++) {
                            xOR[i] = (byte) (xOR[i] ^ TextUtils2.xorKey[i % 16]);
                        }
                        // The decoded bytes are read with charset sa.a_2.a and passed with
                        // "example.invalid" and false to sa.i_2.l; a true result shows the cloud
                        // title and no-subscription message instead of any trial or locked text.
                        if (sa.i_2.l(new String(xOR, sa.a_2.a), "example.invalid", false)) {
                            composer2.Q(-1669785810);
                            j0.t2.b(
                                    h5.a_2.b(R.string.cloud_title, composer2),
                                    null,
                                    AppColors.textPrimary,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    ((j0.u2_2) composer2.k(j0.v2_2.a)).h,
                                    composer2,
                                    0,
                                    0,
                                    65530);
                            j0.t2.b(
                                    h5.a_2.b(R.string.cloud_err_no_sub, composer2),
                                    null,
                                    AppColors.textSecondary,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    ((j0.u2_2) composer2.k(j0.v2_2.a)).l,
                                    composer2,
                                    0,
                                    0,
                                    65530);
                            composer2.p(false);
                        } else if (((LicenseState) this.item) instanceof TrialState) {
                            composer2.Q(-1669479995);
                            final LicenseState item3 = (LicenseState) this.item;
                            // Title text comes from SettingsComponents.trialText with the state's
                            // hoursLeft.
                            j0.t2.b(
                                    SettingsComponents.trialText(((TrialState) item3).hoursLeft, composer2),
                                    null,
                                    AppColors.textPrimary,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    ((j0.u2_2) composer2.k(j0.v2_2.a)).h,
                                    composer2,
                                    0,
                                    0,
                                    65530);
                            j0.t2.b(
                                    h5.a_2.c(R.string.sub_then_price_fmt, new Object[]{SettingsComponents.priceText(composer2)}, composer2),
                                    null,
                                    AppColors.textSecondary,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    ((j0.u2_2) composer2.k(j0.v2_2.a)).l,
                                    composer2,
                                    0,
                                    0,
                                    65530);
                            composer2.p(false);
                        } else if (((LicenseState) this.item) instanceof Locked) {
                            composer2.Q(-1669170429);
                            final LicenseState item4 = (LicenseState) this.item;
                            // Locked shows its own reason string, drawn in AppColors.errorColor.
                            j0.t2.b(
                                    ((Locked) item4).reason,
                                    null,
                                    AppColors.errorColor,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    ((j0.u2_2) composer2.k(j0.v2_2.a)).h,
                                    composer2,
                                    0,
                                    0,
                                    65530);
                            composer2.p(false);
                        } else {
                            composer2.Q(-1669080746);
                            composer2.p(false);
                        }
                    }
                    // With TextUtils2.isNotExampleHost() true the label is sub_key_and_email and
                    // enabled is true for every state; otherwise the label is sub_button_short and
                    // enabled is true only for ActiveSubscription.
                    final String stringResource = h5.a_2.b(TextUtils2.isNotExampleHost() ? R.string.sub_key_and_email : R.string.sub_button_short, composer2);
                    final boolean enabled = TextUtils2.isNotExampleHost() || ((LicenseState) this.item) instanceof ActiveSubscription;
                    final FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The second argument is !enabled, so a TrialState with isNotExampleHost false
                    // passes true; data is passed directly as the click action, not stored through
                    // composer2.G and a0.
                    SettingsComponents.actionButton(stringResource, !enabled, 0L, false, false, fillElement, (u7.a_2) this.data, composer2, 196608, 28);
                }
                return f7.t_2.a;
            default:
                final v.v_2 boxScope3 = (v.v_2) obj;
                final m0.q_2 composer3 = (m0.q_2) obj2;
                final int intValue3 = (Integer) obj3;
                v7.j_2.e("$this$BlockRow", boxScope3);
                // Same mask test: flags 16 with composer3.x() true take composer3.L().
                if ((intValue3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    j0.t2.b(
                            h5.a_2.b(R.string.set_bg, composer3),
                            null,
                            AppColors.textPrimary,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((j0.u2_2) composer3.k(j0.v2_2.a)).i,
                            composer3,
                            0,
                            0,
                            65530);
                    // Labels in option order: screen, dark, light; the selected index picks one of
                    // these positions.
                    final List listOf3 = g7.r_2.h(new f7.h[]{
                            new f7.h(
                                    h5.a_2.b(R.string.set_bg_screen, composer3),
                                    null),
                            new f7.h(
                                    h5.a_2.b(R.string.set_bg_dark, composer3),
                                    null),
                            new f7.h(
                                    h5.a_2.b(R.string.set_bg_light, composer3),
                                    null)});
                    // The selected position is the int returned by the holder's h(), passed to
                    // radioGroup as is.
                    final int intValue4 = ((m0.d1_2) this.data).h();
                    // As in branch 0, only item is compared, so the int holder is not part of the
                    // rebuild check.
                    final boolean changed2 = composer3.h(this.item);
                    final Object item5 = this.item;
                    Object data2 = composer3.G();
                    if (changed2 || data2 == m0.l_2.a) {
                        // SliderPrefWriter gets the settings and the int holder, with 8 as its
                        // final argument.
                        data2 = new SliderPrefWriter((AppHolder) item5, (m0.d1_2) this.data, 8);
                        composer3.a0(data2);
                    }
                    SettingsComponents.radioGroup(listOf3, intValue4, 0L, (u7.k_2) data2, composer3, 0);
                }
                return f7.t_2.a;
        }
    }
}

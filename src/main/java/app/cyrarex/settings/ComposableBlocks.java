/*
 * Supplies one of twenty-four composable bodies through o, chosen by the caseIndex fixed at
 * construction. Nineteen cases pass a string resource and an AppColors colour to j0.t2.b under a
 * TextButton scope, and cases 0 and 20 do the same with an explicit text style under a BlockRow
 * scope. Case 3 makes four SettingsComponents.NumberedStep calls under a Card scope, case 13 emits
 * nothing, and the default case combines the perm_overlay strings with an SDK-dependent extra.
 * Each branch unpacks the same three arguments, checks the scope against a label, applies one
 * flags test and returns f7.t_2.a; caseIndex is the only state.
 */
package app.cyrarex.settings;

import android.os.Build;

import app.cyrarex.R;

/** Composable bodies for info rows, cards and dialog button labels; caseIndex picks which one is drawn. */
public final class ComposableBlocks implements u7.o_2 {
    /**
     * Selects the branch of o: 0 through 22 each have their own case, and every other value,
     * negatives included, reaches the default overlay block. The field is final, so one instance
     * renders the same block on every call, and the caller must create it with the index that
     * matches the scope it passes.
     */
    public final int caseIndex;

    /**
     * Stores the index without checking its range, so an out-of-range value silently selects the
     * default branch instead of failing here.
     */
    public ComposableBlocks(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object o(Object receiver, Object composerArg, Object flagsArg) {
        switch (caseIndex) {
            case 0:
                {
                    v.v_2 scope = (v.v_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    // The label passed with scope differs by branch (BlockRow, TextButton, Card or
                    // <this>), so keep it matched to the cast above when copying a case.
                    v7.j_2.e("$this$BlockRow", scope);
                    // The body is skipped only when flags has bit 4 set and bit 0 clear and
                    // composer.x() returns true. For flags 16, 16 & 17 = 16, so the branch defers
                    // to composer.x(). Flags 0 or 17 give 0 or 17, which differ from 16, so the
                    // body runs without consulting the composer. Every branch repeats this test,
                    // and case 13 inverts it.
                    if ((flags & 17) != 16 || !composer.x()) {
                        String text = h5.a_2.b(R.string.engine_two_steps, composer);
                        // The style comes from field l of the j0.u2_2 obtained through
                        // composer.k(j0.v2_2.a). The default case reads field h of the same object
                        // for its title, so the two blocks use different styles.
                        f2.i0_2 style = ((j0.u2_2) composer.k(j0.v2_2.a)).l;
                        // The final mask is 65530 (0xFFFA) here, where a style is supplied, but
                        // 131066 (0x1FFFA) in the button cases, which pass null in that slot. The
                        // two values differ only in bit 16, so changing whether a style is passed
                        // means changing the mask with it.
                        j0.t2.b(text, null, AppColors.mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 1:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        // The agree label uses accentColor, like the other affirmative labels in
                        // cases 5, 7, 10, 15 and 21. Cancel labels use textColor, and delete or
                        // forget labels use dangerColor.
                        j0.t2.b(h5.a_2.b(R.string.access_disclosure_agree, composer), null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 2:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        // Cases 2, 4, 6, 9, 11, 14, 17, 19 and 22 are identical cancel labels in
                        // textColor, so a change to how cancel looks must be made in all nine.
                        j0.t2.b(h5.a_2.b(R.string.cancel, composer), null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 3:
                {
                    v.v_2 scope = (v.v_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$Card", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        // Steps 1 to 3 each get their own step colour and step 4 reuses
                        // accentColor. Each call passes the number, colour and howto string in
                        // that order, with 6 as its last argument. The four calls run in sequence,
                        // so their order here is the order in which they are emitted.
                        SettingsComponents.NumberedStep(1, AppColors.firstStepColor, h5.a_2.b(R.string.howto_1, composer), composer, 6);
                        SettingsComponents.NumberedStep(2, AppColors.secondStepColor, h5.a_2.b(R.string.howto_2, composer), composer, 6);
                        SettingsComponents.NumberedStep(3, AppColors.thirdStepColor, h5.a_2.b(R.string.howto_3, composer), composer, 6);
                        SettingsComponents.NumberedStep(4, AppColors.accentColor, h5.a_2.b(R.string.howto_4, composer), composer, 6);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 4:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.cancel, composer), null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 5:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        // The glossary_choose_file label is coloured as an affirmative action,
                        // like save and create, not like cancel.
                        j0.t2.b(h5.a_2.b(R.string.glossary_choose_file, composer), null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 6:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.cancel, composer), null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 7:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        // Cases 7 and 15 are the same save label in accentColor.
                        j0.t2.b(h5.a_2.b(R.string.save, composer), null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 8:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        // Cases 8 and 12 render the delete label in dangerColor, and cases 16 and
                        // 18 do the same for forget.
                        j0.t2.b(h5.a_2.b(R.string.delete, composer), null, AppColors.dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 9:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.cancel, composer), null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 10:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.create, composer), null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 11:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.cancel, composer), null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 12:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.delete, composer), null, AppColors.dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 13:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    // Case 13 is the only branch that checks its scope under the label <this>, and
                    // it emits no content at all.
                    v7.j_2.e("<this>", scope);
                    // This condition is the exact inverse of the test the other branches use, so
                    // composer.L() runs only in the situation where they would call it. Otherwise
                    // the branch returns having done nothing; with flags 0, for example, it
                    // returns at once.
                    if ((flags & 17) == 16 && composer.x()) {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 14:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.cancel, composer), null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 15:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.save, composer), null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 16:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.forget, composer), null, AppColors.dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 17:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.cancel, composer), null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 18:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.forget, composer), null, AppColors.dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 19:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.cancel, composer), null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 20:
                {
                    v.v_2 scope = (v.v_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$BlockRow", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        // Case 20 matches case 0 apart from the string resource, so a style change
                        // to one info row belongs in both.
                        String text = h5.a_2.b(R.string.set_subtitles_about, composer);
                        f2.i0_2 style = ((j0.u2_2) composer.k(j0.v2_2.a)).l;
                        j0.t2.b(text, null, AppColors.mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 21:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.start_explain_go, composer), null, AppColors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            case 22:
                {
                    v.n0_2 scope = (v.n0_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$TextButton", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        j0.t2.b(h5.a_2.b(R.string.cancel, composer), null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
            default:
                {
                    // Takes every caseIndex outside 0 to 22 and expects a v.v_2 receiver under the
                    // Card label.
                    v.v_2 scope = (v.v_2) receiver;
                    m0.q_2 composer = (m0.q_2) composerArg;
                    int flags = (Integer) flagsArg;
                    v7.j_2.e("$this$Card", scope);
                    if ((flags & 17) != 16 || !composer.x()) {
                        String title = h5.a_2.b(R.string.perm_overlay_title, composer);
                        // Field h of the style holder is used here, in contrast to field l, which
                        // the info rows in cases 0 and 20 use.
                        f2.i0_2 style = ((j0.u2_2) composer.k(j0.v2_2.a)).h;
                        j0.t2.b(title, null, AppColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                        // This paragraph passes null and 0L with a last argument of 6. The hint
                        // below passes accentColor in place of 0L with a last argument of 2, so
                        // the trailing argument shifts with which slots are filled.
                        SettingsComponents.Paragraph(h5.a_2.b(R.string.perm_overlay_text, composer), null, 0L, composer, 0, 6);
                        // Android 11+ gets an extra hint on where to find the overlay permission
                        if (Build.VERSION.SDK_INT >= 30) {
                            // Both SDK branches call composer.Q with their own constant and close
                            // with composer.p(false), so each Q is paired with one p(false)
                            // whichever branch runs. Keep that pairing if content is added to
                            // either branch.
                            composer.Q(-2145711811);
                            SettingsComponents.Paragraph(h5.a_2.b(R.string.perm_overlay_find, composer), null, AppColors.accentColor, composer, 0, 2);
                            // OverlayHelp.Content is reached only on SDK 30 and above, after the
                            // accent hint; below that, the card ends after the first paragraph.
                            OverlayHelp.Content(null, composer, 0);
                            composer.p(false);
                        } else {
                            // Below SDK 30 nothing is emitted between this Q call and its
                            // p(false).
                            composer.Q(-2145588803);
                            composer.p(false);
                        }
                    } else {
                        composer.L();
                    }
                    return f7.t_2.a;
                }
        }
    }
}

/*
 * Supplies the body of a two-argument entry point whose caseIndex selects what is emitted. Case -1
 * hands firstArg back to Typography.theme. Cases 0 and default each pass two click handlers to
 * j0.m1_2.e between composer.U() and composer.p(true), case 1 passes a single handler, and case 2
 * builds a SettingsRow from the comics strings. A handler is created only when the object read
 * from composer.G() is m0.l_2.a or an input check reports a change; the new object then goes to
 * composer.a0, and otherwise the object read is reused.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;
import app.translate2.ActionTask;
import app.translate2.LanguageInfo;
import app.translate2.QuotaStatus;
import glossary.GlossaryDatabase;
import glossary.GlossaryEntry;
import glossary.GlossarySet;

/** Dialog button rows and the comics storage row; caseIndex picks which one is drawn. */
public final class ContentLambda implements u7.n_2 {
    /**
     * -1 routes to Typography.theme, 0, 1 and 2 have their own cases, and any other value reaches
     * the default language branch.
     */
    public final int caseIndex;
    /**
     * What firstArg and secondArg hold depends on caseIndex. Case 0 takes a GlossaryDatabase with
     * a GlossaryEntry, case 1 a GlossaryDatabase with a GlossarySet, case 2 an App with a u7.k_2,
     * the default an App with a LanguageInfo, and -1 the theme content with a boxed Integer. A
     * mismatch throws ClassCastException on the first call.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Case 2 reads this holder's value as a Boolean to choose between the cloud and phone text.
     * Cases 0, 1 and default pass the holder to ActionTask, and cases 0 and default also pass it
     * to ResetStateAction.
     */
    public final m0.z0_2 cloudFlag;
    /**
     * Cases 0, 1 and default cast this holder to m0.d1_2 for ActionTask; case 2 instead casts its
     * current value to QuotaStatus.
     */
    public final m0.z0_2 sourceState;

    public ContentLambda(Object first, Object second, m0.z0_2 cloudFlag, m0.z0_2 sourceState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.cloudFlag = cloudFlag;
        this.sourceState = sourceState;
    }

    // Typography.theme's restart block (case -1): composes the theme around its content again.
    public ContentLambda(Object content, int changed, int kind) {
        // kind is not stored, and cloudFlag and sourceState stay null; this works only because the
        // -1 branch reads neither.
        this(content, changed, null, null, -1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This test runs before the switch because the switch has no -1 case. Without it, the call
        // would fall to the default branch and fail when casting the theme content to App.
        if (this.caseIndex == -1) {
            // The stored changed value has bit 0 forced on before m0.d_2.S, so 6 becomes 7 and 0
            // becomes 1.
            Typography.theme((u0.a_2) firstArg, (m0.q_2) obj, m0.d_2.S((Integer) secondArg | 1));
            return f7.t_2.a;
        }
        switch (this.caseIndex) {
            case 0:
                GlossaryDatabase database = (GlossaryDatabase) firstArg;
                GlossaryEntry entry = (GlossaryEntry) secondArg;
                m0.d1_2 state = (m0.d1_2) sourceState;
                m0.q_2 composer = (m0.q_2) obj;
                // Only flags whose low two bits are exactly 2 (for example 2 or 6) consult
                // composer.x() and may skip the body; values such as 0, 1 and 3 run it directly.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.x()) {
                    v.m0_2 measurePolicy = v.l0_2.a(v.j_2.a, y0.b_2.o, composer, 0);
                    int keyHash = composer.P;
                    m0.k1_2 localMap = composer.m();
                    y0.o_2 modifier = y0.a_2.c(composer, y0.l_2.a);
                    w1.j_2.d.getClass();
                    w1.n_2 nodeFactory = w1.i_2.b;
                    // Everything from here to composer.p(true) below, including both button calls,
                    // sits between those two calls; case 1 makes neither call.
                    composer.U();
                    // composer.O decides between composer.l(nodeFactory) and composer.d0(), and
                    // the same flag also forces the keyHash write below.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    m0.d_2.P(measurePolicy, composer, w1.i_2.e);
                    m0.d_2.P(localMap, composer, w1.i_2.d);
                    w1.h setKeyHash = w1.i_2.f;
                    // keyHash is passed to m0.m_2.v when composer.O is set or the value read back
                    // differs from it, for example a stored 42 against a current keyHash of 57.
                    if (composer.O || !v7.j_2.a(composer.G(), Integer.valueOf(keyHash))) {
                        m0.m_2.v(keyHash, composer, keyHash, setKeyHash);
                    }
                    m0.d_2.P(modifier, composer, w1.i_2.c);
                    // The non-short-circuit | makes both composer.h calls run on every pass. With
                    // ||, the entry check would be skipped whenever the database check returned
                    // true.
                    boolean changed = composer.h(database) | composer.h(entry);
                    Object remembered = composer.G();
                    m0.z0_2 flag = cloudFlag;
                    m0.t0_2 empty = m0.l_2.a;
                    if (changed || remembered == empty) {
                        // ActionTask gets mode 2 here, 3 in case 1 and 5 in the default branch,
                        // together with the subject pair, cloudFlag and the state holder.
                        remembered = new ActionTask(database, entry, flag, state, 2);
                        composer.a0(remembered);
                    }
                    // The two button calls differ in their content block and in their first mask:
                    // 805306368 here, against 805306374 for the dismiss button.
                    j0.m1_2.e((u7.a_2) remembered, null, false, null, null, null, SettingsComponents.DefaultContentBlock, composer, 805306368, 510);
                    Object remembered2 = composer.G();
                    // The second handler is rebuilt only when the slot holds m0.l_2.a, not on
                    // input changes, because it is built from cloudFlag alone, which is a final
                    // field.
                    if (remembered2 == empty) {
                        remembered2 = new ResetStateAction(flag, 6);
                        composer.a0(remembered2);
                    }
                    j0.m1_2.e((u7.a_2) remembered2, null, false, null, null, null, SettingsComponents.DismissLambda, composer, 805306374, 510);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return f7.t_2.a;
            case 1:
                GlossaryDatabase database2 = (GlossaryDatabase) firstArg;
                GlossarySet glossarySet = (GlossarySet) secondArg;
                m0.d1_2 state2 = (m0.d1_2) sourceState;
                m0.q_2 composer2 = (m0.q_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    boolean changed3 = composer2.h(database2) | composer2.h(glossarySet);
                    Object remembered3 = composer2.G();
                    if (changed3 || remembered3 == m0.l_2.a) {
                        remembered3 = new ActionTask(database2, glossarySet, cloudFlag, state2, 3);
                        composer2.a0(remembered3);
                    }
                    j0.m1_2.e((u7.a_2) remembered3, null, false, null, null, null, SettingsComponents.MoreLambda, composer2, 805306368, 510);
                } else {
                    composer2.L();
                }
                return f7.t_2.a;
            case 2:
                App app = (App) firstArg;
                u7.k_2 onOpen = (u7.k_2) secondArg;
                m0.q_2 composer3 = (m0.q_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    String where;
                    // A null value here throws NullPointerException on unboxing. The cloud text
                    // appends the QuotaStatus description after " · ", while the phone text comes
                    // from a9.f_2.p with comics_phone and its own key.
                    if ((Boolean) cloudFlag.getValue()) {
                        composer3.Q(1891443979);
                        where = h5.a_2.b(R.string.comics_cloud, composer3) + " · " + app.getServices().describe((QuotaStatus) sourceState.getValue());
                        composer3.p(false);
                    } else {
                        where = a9.f_2.p(composer3, 1891446626, R.string.comics_phone, composer3, false);
                    }
                    String title = h5.a_2.b(R.string.comics_where, composer3);
                    // Case 2 checks onOpen with composer.f rather than composer.h. It rebuilds the
                    // NavSectionClick handler only when that check reports true or the slot holds
                    // m0.l_2.a.
                    boolean changed5 = composer3.f(onOpen);
                    Object remembered4 = composer3.G();
                    if (changed5 || remembered4 == m0.l_2.a) {
                        remembered4 = new NavSectionClick(onOpen, 3);
                        composer3.a0(remembered4);
                    }
                    // title is the comics_where label and where is the cloud or phone text chosen
                    // above; the trailing arguments are 0 and 4.
                    SettingsComponents.SettingsRow(title, where, (u7.a_2) remembered4, composer3, 0, 4);
                } else {
                    composer3.L();
                }
                return f7.t_2.a;
            default:
                // Reached for every caseIndex other than -1, 0, 1 and 2. It mirrors case 0, with
                // App and LanguageInfo as subjects, ResetLambda and ResetConfirm as contents, and
                // ResetStateAction mode 24 in place of 6.
                App app2 = (App) firstArg;
                LanguageInfo language = (LanguageInfo) secondArg;
                m0.d1_2 state4 = (m0.d1_2) sourceState;
                m0.q_2 composer4 = (m0.q_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    v.m0_2 measurePolicy2 = v.l0_2.a(v.j_2.a, y0.b_2.o, composer4, 0);
                    int keyHash2 = composer4.P;
                    m0.k1_2 localMap2 = composer4.m();
                    y0.o_2 modifier2 = y0.a_2.c(composer4, y0.l_2.a);
                    w1.j_2.d.getClass();
                    w1.n_2 nodeFactory2 = w1.i_2.b;
                    composer4.U();
                    if (composer4.O) {
                        composer4.l(nodeFactory2);
                    } else {
                        composer4.d0();
                    }
                    m0.d_2.P(measurePolicy2, composer4, w1.i_2.e);
                    m0.d_2.P(localMap2, composer4, w1.i_2.d);
                    w1.h setKeyHash2 = w1.i_2.f;
                    if (composer4.O || !v7.j_2.a(composer4.G(), Integer.valueOf(keyHash2))) {
                        m0.m_2.v(keyHash2, composer4, keyHash2, setKeyHash2);
                    }
                    m0.d_2.P(modifier2, composer4, w1.i_2.c);
                    boolean changed6 = composer4.h(app2) | composer4.h(language);
                    Object remembered5 = composer4.G();
                    m0.z0_2 flag2 = cloudFlag;
                    m0.t0_2 empty2 = m0.l_2.a;
                    if (changed6 || remembered5 == empty2) {
                        remembered5 = new ActionTask(app2, language, flag2, state4, 5);
                        composer4.a0(remembered5);
                    }
                    j0.m1_2.e((u7.a_2) remembered5, null, false, null, null, null, SettingsComponents.ResetLambda, composer4, 805306368, 510);
                    Object remembered6 = composer4.G();
                    if (remembered6 == empty2) {
                        remembered6 = new ResetStateAction(flag2, 24);
                        composer4.a0(remembered6);
                    }
                    j0.m1_2.e((u7.a_2) remembered6, null, false, null, null, null, SettingsComponents.ResetConfirm, composer4, 805306374, 510);
                    // Matches the composer4.U() call above, as in case 0.
                    composer4.p(true);
                } else {
                    composer4.L();
                }
                return f7.t_2.a;
        }
    }
}

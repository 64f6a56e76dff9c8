/*
 * Renders one settings-screen row per instance, chosen by kind. Kind 9 comes from the six-argument
 * constructor and delegates to an AiBridgeMissingRow, and kinds 1 to 3 hand onClick to a list or
 * panel builder. The remaining kinds show a navigation row whose title and subtitle come from
 * string resources and whose click is a NavSectionClick wrapping onClick with a section number.
 * The navigation branches reuse the object from composer.G() unless composer.f(onClick) is true or
 * G returned m0.l_2.a.
 */
package app.cyrarex.settings;

import app.cyrarex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsRowLambda implements Function2 {
    public final int kind;
    /**
     * Left null by the kind 9 constructor, whose branch never reads it.
     */
    public final Function1 onClick;

    // Kind 9: the home screen's AI card row when the target language's model is missing (AiBridgeMissingRow).
    public AiBridgeMissingRow bridgeRow;

    public SettingsRowLambda(long color, ya.c_2 scope, app.cyrarex.App app, m0.z0_2 target, m0.z0_2 progress,
            m0.d1_2 version) {
        this.kind = 9;
        this.onClick = null;
        // Kind 9 must be built through this constructor, because it is the only one that sets
        // bridgeRow.
        this.bridgeRow = new AiBridgeMissingRow(color, scope, app, target, progress, version);
    }

    public SettingsRowLambda(Function1 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 9:
                // Passes v.n0_2.a ahead of the composer and Integer, and returns whatever
                // AiBridgeMissingRow.o returns instead of Unit.
                return bridgeRow.o(v.n0_2.a, p0, p1);
            case 0: {
                m0.q_2 composer = (m0.q_2) p0;
                // A skip happens only when the Integer's low two bits equal 2 and composer.x() is
                // true. In that case composer.L() is called and no strings or click object are
                // touched.
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                String title = h5.a_2.b(R.string.languages_title, composer);
                String subtitle = h5.a_2.b(R.string.set_languages_sub, composer);
                Function1 onClick = this.onClick;
                // This branch passes section number 0. Kind 7 shows the same languages title and
                // subtitle but passes 12, so the two rows look alike but hand different numbers to
                // NavSectionClick.
                boolean changed = composer.f(onClick);
                Object remembered = composer.G();
                // A new NavSectionClick is made only when composer.f(onClick) returns true or G()
                // returned m0.l_2.a. Otherwise the stored object is reused, and it still wraps the
                // onClick it was built with.
                if (changed || remembered == m0.l_2.a) {
                    remembered = new NavSectionClick(onClick, 0);
                    composer.a0(remembered);
                }
                ActionButtons.navigationRow(title, subtitle, (Function0) remembered, composer, 0, 4);
                return Unit.INSTANCE;
            }
            case 1: {
                m0.q_2 composer = (m0.q_2) p0;
                ((Integer) p1).intValue();
                // Kinds 1 and 2 do the same thing: both call selectionList with flags from
                // m0.d_2.S(1), and neither checks the skip bits of the Integer.
                int changed = m0.d_2.S(1);
                ActionButtons.selectionList(this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                m0.q_2 composer = (m0.q_2) p0;
                ((Integer) p1).intValue();
                int changed = m0.d_2.S(1);
                ActionButtons.selectionList(this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                m0.q_2 composer = (m0.q_2) p0;
                ((Integer) p1).intValue();
                // Kind 3 passes 7 to m0.d_2.S, unlike the 1 used by the selection lists.
                int changed = m0.d_2.S(7);
                ActionButtons.optionsPanel(this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                String title = h5.a_2.b(R.string.diag_title, composer);
                String subtitle = h5.a_2.b(R.string.set_diag_sub, composer);
                Function1 onClick = this.onClick;
                // Section numbers by kind: 4 gives 9, 5 gives 7, 6 gives 8, 7 gives 12, and the
                // default gives 10.
                boolean changed = composer.f(onClick);
                Object remembered = composer.G();
                if (changed || remembered == m0.l_2.a) {
                    remembered = new NavSectionClick(onClick, 9);
                    composer.a0(remembered);
                }
                ActionButtons.navigationRow(title, subtitle, (Function0) remembered, composer, 0, 4);
                return Unit.INSTANCE;
            }
            case 5: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                String title = h5.a_2.b(R.string.downloads_title, composer);
                String subtitle = h5.a_2.b(R.string.set_downloads_sub, composer);
                Function1 onClick = this.onClick;
                boolean changed = composer.f(onClick);
                Object remembered = composer.G();
                if (changed || remembered == m0.l_2.a) {
                    remembered = new NavSectionClick(onClick, 7);
                    composer.a0(remembered);
                }
                ActionButtons.navigationRow(title, subtitle, (Function0) remembered, composer, 0, 4);
                return Unit.INSTANCE;
            }
            case 6: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                String title = h5.a_2.b(R.string.merge_title, composer);
                String subtitle = h5.a_2.b(R.string.set_merge_tune_sub, composer);
                Function1 onClick = this.onClick;
                boolean changed = composer.f(onClick);
                Object remembered = composer.G();
                if (changed || remembered == m0.l_2.a) {
                    remembered = new NavSectionClick(onClick, 8);
                    composer.a0(remembered);
                }
                ActionButtons.navigationRow(title, subtitle, (Function0) remembered, composer, 0, 4);
                return Unit.INSTANCE;
            }
            case 7: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                String title = h5.a_2.b(R.string.languages_title, composer);
                String subtitle = h5.a_2.b(R.string.set_languages_sub, composer);
                Function1 onClick = this.onClick;
                boolean changed = composer.f(onClick);
                Object remembered = composer.G();
                if (changed || remembered == m0.l_2.a) {
                    remembered = new NavSectionClick(onClick, 12);
                    composer.a0(remembered);
                }
                ActionButtons.navigationRow(title, subtitle, (Function0) remembered, composer, 0, 4);
                return Unit.INSTANCE;
            }
            // Every kind not matched above, including 8 and negative values, renders the advanced
            // row.
            default: {
                m0.q_2 composer = (m0.q_2) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                String title = h5.a_2.b(R.string.advanced_title, composer);
                String subtitle = h5.a_2.b(R.string.set_advanced_sub, composer);
                Function1 onClick = this.onClick;
                boolean changed = composer.f(onClick);
                Object remembered = composer.G();
                if (changed || remembered == m0.l_2.a) {
                    remembered = new NavSectionClick(onClick, 10);
                    composer.a0(remembered);
                }
                ActionButtons.navigationRow(title, subtitle, (Function0) remembered, composer, 0, 4);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The middle int is not stored, so this constructor behaves like the two-argument one with the
     * same onClick and kind.
     */
    public SettingsRowLambda(Function1 onClick, int unused, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }
}

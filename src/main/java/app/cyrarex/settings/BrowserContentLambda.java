/*
 * Supplies the browser screen's content as a two-argument callback whose branch is picked by kind.
 * Kind 0 wraps a kind-3 instance in Typography.applyTheme, and kind 3 draws BrowserContent with 0.
 * Kinds 1 and 2 call BrowserContent and SitesList with m0.d_2.S(1) as their int argument.
 */
package app.cyrarex.settings;

import app.cyrarex.ui.BrowserActivity;

public final class BrowserContentLambda implements u7.n_2 {
    public final int kind;
    public final BrowserActivity activity;

    /**
     * Only the third argument becomes kind; the activity is the one every branch draws into.
     */
    public BrowserContentLambda(BrowserActivity browserActivity, int i, int i2) {
        this.kind = i2;
        this.activity = browserActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        f7.t_2 unit = f7.t_2.a;
        BrowserActivity browserActivity = this.activity;
        switch (i) {
            case 0:
                m0.q_2 composer = (m0.q_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                sa.g_2 pattern = BrowserActivity.adBlockPattern;
                // When the low two bits of the int equal 2 and composer.x() is true, L() is called
                // and nothing is drawn; for example 6 & 3 is 2, so 6 takes that path, while 7 & 3
                // is 3 and always draws.
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Typography.applyTheme(u0.f_2.b(1188381018, new BrowserContentLambda(browserActivity, 3), composer), composer, 6);
                }
                return unit;
            case 1:
                ((Number) changedArg).intValue();
                sa.g_2 contentPattern = BrowserActivity.adBlockPattern;
                browserActivity.BrowserContent(m0.d_2.S(1), (m0.q_2) composerArg);
                return unit;
            case 2:
                ((Number) changedArg).intValue();
                sa.g_2 sitesPattern = BrowserActivity.adBlockPattern;
                browserActivity.SitesList(m0.d_2.S(1), (m0.q_2) composerArg);
                return unit;
            // Any kind other than 0, 1 or 2 lands here, including the kind 3 that case 0 builds.
            default:
                m0.q_2 defaultComposer = (m0.q_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                sa.g_2 defaultPattern = BrowserActivity.adBlockPattern;
                if ((changed & 3) == 2 && defaultComposer.x()) {
                    defaultComposer.L();
                } else {
                    browserActivity.BrowserContent(0, defaultComposer);
                }
                return unit;
        }
    }

    public BrowserContentLambda(BrowserActivity browserActivity, int i) {
        this.kind = i;
        this.activity = browserActivity;
    }

}

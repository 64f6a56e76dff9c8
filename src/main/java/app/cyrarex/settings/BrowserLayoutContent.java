/*
 * Function object that calls BrowserActivity.content again with the captured flags and the
 * adjusted change bits, so that part of the screen can run again on its own.
 */
package app.cyrarex.settings;

import app.cyrarex.ui.BrowserActivity;

public final class BrowserLayoutContent implements u7.n_2 {

    public final BrowserActivity activity;

    public final boolean flag1;

    public final boolean flag2;

    public final int changed;

    public BrowserLayoutContent(BrowserActivity activity, boolean flag1, boolean flag2, int changed) {
        this.activity = activity;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        m0.q_2 composer = (m0.q_2) o;
        ((Integer) o1).intValue();
        sa.g_2 urlPattern = BrowserActivity.URL_PATTERN;
        // The lowest bit is forced on in the captured change flags before m0.d_2.S converts them
        // for the call.
        int dirty = m0.d_2.S(this.changed | 1);
        activity.content(flag1, flag2, composer, dirty);
        return f7.t_2.a;
    }
}

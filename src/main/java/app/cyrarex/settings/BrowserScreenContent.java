/*
 * Composes a browser navigation item by forwarding the stored navigator, URL and back callback,
 * along with the composer, to the activity's NavItem. The stored flags are ORed with 1 and passed
 * through updateChangedFlags before the call, so the item composes again from this stored state
 * instead of skipping.
 */
package app.cyrarex.settings;

import app.cyrarex.ui.BrowserActivity;
import app.logging.BrowserLogFilter;
import app.nav.Navigator;
import app.compose.Composer;
import app.compose.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrowserScreenContent implements Function2 {
    public final BrowserActivity activity;
    public final Navigator navigator;
    public final String url;
    public final Function0 onBack;
    public final int flags;

    public BrowserScreenContent(BrowserActivity activity, Navigator navigator, String url, Function0 onBack, int flags) {
        this.activity = activity;
        this.navigator = navigator;
        this.url = url;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        BrowserLogFilter browserLogFilter = BrowserActivity.adBlockPattern;
        // For example, flags = 0 becomes 1 before the conversion, and flags = 6 becomes 7; bit 0
        // is always set.
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
        this.activity.NavItem(this.navigator, this.url, this.onBack, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

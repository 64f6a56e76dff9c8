package app.core;

import android.content.Context;

/** The in-app browser's page changes: what the translate service showed over the old page is out of date. */
public final class PageHooks {
    private PageHooks() {
    }

    public static void onNavigate(Context context) {
        ActivityHelper.notifyInteraction(context);
    }
}

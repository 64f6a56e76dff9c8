package app.cyrarex.settings;

import app.cyrarex.ui.BrowserActivity;

/** The browser's ad blocking: which hosts are blocked. */
public final class OverlayView {
    private OverlayView() {
    }

    public static boolean isBlockedHost(String host) {
        return BrowserActivity.adBlockPattern.a(host);
    }
}

/*
 * Receives the string a WebView script evaluation returns for a page at url, and acts on it only
 * if it yields two integers: the first from 0 to 19, the second 0 or 1. Results are dropped once
 * the activity has ended or its WebView shows another URL. A valid result either schedules a state
 * update for url or, when relaxed is set, records originalUrl as relaxed, shows a toast and
 * reloads the page.
 */
package app.cyrarex.settings;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import app.cyrarex.R;
import app.cyrarex.ui.BrowserActivity;

import java.util.ArrayList;
import java.util.Map;

public final class ScriptResultCallback implements ValueCallback {
    public final BrowserActivity browser;
    public final String url;
    public final boolean relaxed;
    public final String originalUrl;

    public ScriptResultCallback(BrowserActivity browserActivity, String url, boolean relaxed, String originalUrl) {
        this.browser = browserActivity;
        this.url = url;
        this.relaxed = relaxed;
        this.originalUrl = originalUrl;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Integer intOrNull;
        Integer intOrNull2;
        String str = (String) obj;
        sa.g_2 companion = BrowserActivity.Companion;
        String trimmed;
        ArrayList parts;
        // the script result is a quoted, comma separated pair of numbers
        if (str != null && (trimmed = sa.i_2.O(str, '"')) != null) {
            Iterable pieces = sa.i_2.D(trimmed, new char[]{','});
            // parts gets one entry per piece, in order, each produced by sa.p_2.i. Only the
            // entries at indexes 0 and 1 are read below.
            parts = new ArrayList<>(g7.r_2.c(pieces));
            for (String piece : (Iterable<String>) pieces) {
                parts.add(sa.p_2.i(piece));
            }
        } else {
            parts = null;
        }
        if (parts != null) {
            intOrNull = (Integer) g7.q_2.C(0, parts);
        } else {
            intOrNull = null;
        }
        if (parts != null) {
            intOrNull2 = (Integer) g7.q_2.C(1, parts);
        } else {
            intOrNull2 = null;
        }
        // Example: "3,1" passes, while "3,2" or "20,0" fails the range checks and the callback
        // does nothing.
        if (intOrNull != null && intOrNull2 != null && intOrNull.intValue() >= 0 && intOrNull2.intValue() >= 0 && intOrNull.intValue() < 20 && intOrNull2.intValue() < 2) {
            BrowserActivity browserActivity = this.browser;
            if (browserActivity.isEnded()) {
                return;
            }
            WebView webView = browserActivity.webView;
            String url2 = null;
            if (webView != null) {
                url2 = webView.getUrl();
            } else {
                v7.j_2.i("web");
                throw null;
            }
            String str3 = this.url;
            // A result that arrives after the WebView has moved away from url is ignored.
            if (!v7.j_2.a(url2, str3)) {
                return;
            }
            if (!this.relaxed) {
                browserActivity.scheduleStateUpdate(str3, true, 6000L);
                return;
            }
            Map relaxedSites = browserActivity.getRelaxedSites();
            String originalUrl = this.originalUrl;
            // The entry is keyed by originalUrl, not url, and stamped with the current time in
            // milliseconds.
            relaxedSites.put(originalUrl, System.currentTimeMillis());
            browserActivity.saveRelaxedSites();
            Toast.makeText(browserActivity, browserActivity.getString(R.string.browser_relaxed, originalUrl), 1).show();
            WebView web = browserActivity.webView;
            if (web != null) {
                web.reload();
            } else {
                v7.j_2.i("web");
                throw null;
            }
        }
    }
}

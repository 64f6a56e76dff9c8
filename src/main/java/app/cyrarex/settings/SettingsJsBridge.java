package app.cyrarex.settings;

import android.webkit.JavascriptInterface;

import app.cyrarex.ui.BrowserActivity;
import app.translate.DispatchTask;

import app.core.mb;

import org.json.JSONObject;

/**
 * Interface exposed to the page's JavaScript; it receives state updates as JSON
 * and hands them to the browser activity on the UI thread.
 */
public final class SettingsJsBridge {
    public final BrowserActivity browser;

    public SettingsJsBridge(final BrowserActivity browser) {
        this.browser = browser;
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, so the parsed update is
     * posted with runOnUiThread.
     */
    @JavascriptInterface
    public final void state(final String key, final String json) {
        final BrowserActivity browser = this.browser;
        // Only updates carrying the current session key are accepted.
        if (key.equals(browser.sessionId)) {
            Object parsed;
            try {
                parsed = new JSONObject(json);
            } catch (Throwable e) {
                parsed = mb.a(e);
            }
            // A kotlin.Result.Failure or a null object is dropped silently. Only a parsed
            // JSONObject reaches DispatchTask kind 7.
            final JSONObject jsonObject = (JSONObject) (parsed instanceof kotlin.Result.Failure ? null : parsed);
            if (jsonObject != null) {
                browser.runOnUiThread(new DispatchTask(browser, 7, jsonObject));
                return;
            }
        }
    }
}

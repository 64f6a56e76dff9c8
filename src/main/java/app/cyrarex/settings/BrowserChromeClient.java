/*
 * Handles console output and popup requests of a WebView on behalf of a BrowserActivity.
 * Error-level console lines that match BrowserActivity.adBlockPattern increment the activity's
 * navCounter. A popup requested by a user gesture gets a fresh child WebView, whose client and a
 * delayed task share two flag holders.
 */
package app.cyrarex.settings;

import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.cyrarex.ui.BrowserActivity;

import app.translate.DispatchTask;

/**
 * Counts console errors that match the activity's pattern and hosts
 * user-initiated popup windows in a short-lived child WebView.
 */
public final class BrowserChromeClient extends WebChromeClient {
    public final BrowserActivity activity;

    public BrowserChromeClient(BrowserActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        // Only ERROR-level messages are tested, and a null message text is matched as an empty
        // string. Returning false leaves the message to WebView's default console handling.
        if (message.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            sa.g_2 pattern = BrowserActivity.adBlockPattern;
            String text = message.message();
            if (pattern.a(text == null ? "" : text)) {
                activity.navCounter.incrementAndGet();
            }
        }
        return false;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Only popups opened by a user gesture get a window.
        if (isUserGesture) {
            sa.g_2 pattern = BrowserActivity.adBlockPattern;
            Object obj;
            if (resultMsg != null) {
                obj = resultMsg.obj;
            } else {
                obj = null;
            }
            WebView.WebViewTransport transport;
            if (obj instanceof WebView.WebViewTransport) {
                transport = (WebView.WebViewTransport) obj;
            } else {
                transport = null;
            }
            // By the WebView contract, the child must be placed in the transport before resultMsg
            // is sent. Returning true tells WebView that a window was supplied; the other paths
            // return false and no popup opens.
            if (transport != null) {
                BrowserActivity activity;
                WebView child = new WebView(activity = this.activity);
                kotlin.jvm.internal.Ref.BooleanRef loaded = new kotlin.jvm.internal.Ref.BooleanRef();
                kotlin.jvm.internal.Ref.BooleanRef errored = new kotlin.jvm.internal.Ref.BooleanRef();
                // The same loaded holder object goes to both the delayed task and the child's
                // client, so whatever the client writes is what the task reads when it runs.
                DispatchTask closeTask = new DispatchTask(loaded, activity, child);
                child.setWebViewClient(new BrowserWebViewClient2(loaded, errored, activity, closeTask));
                transport.setWebView(child);
                resultMsg.sendToTarget();
                View web = activity.web;
                if (web == null) {
                    v7.j_2.i("web");
                    throw null;
                }
                // The child window is handled after a 5 s grace period.
                web.postDelayed(closeTask, 5000L);
                return true;
            }
        }
        return false;
    }
}

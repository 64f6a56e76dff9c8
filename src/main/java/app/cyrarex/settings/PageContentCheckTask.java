package app.cyrarex.settings;

import android.net.Uri;
import android.webkit.WebView;

import app.cyrarex.ui.BrowserActivity;

import checks.Checks;

/**
 * Posted after a page loads: if the web view still shows the same URL and the host needs checking, it
 * evaluates a script that reports the page's text length and image count and passes the result to
 * {@link ScriptResultCallback}. {@code pendingUpdate} is cleared when it runs.
 */
public final class PageContentCheckTask implements Runnable {
    public final BrowserActivity activity;

    public final String url;

    public final boolean isUserRequest;

    public PageContentCheckTask(BrowserActivity activity, String url, boolean isUserRequest) {
        this.activity = activity;
        this.url = url;
        this.isUserRequest = isUserRequest;
    }

    @Override
    public final void run() {
        BrowserActivity activity = this.activity;
        // Cleared before any check, so the activity holds no pending task even when one of the
        // early returns below is taken.
        activity.pendingUpdate = null;
        Uri parse = Uri.parse(url);
        String host = parse.getHost();
        // No script runs when the URL has no host, the page is a chapter page, either counter is
        // still zero, or the host is listed in the relaxed sites.
        if (host == null || activity.isChapterPage() || activity.navCounter.get() == 0 || activity.requestCounter.get() == 0 || activity.getRelaxedSites().containsKey(host)) {
            return;
        }
        WebView webView = activity.webView;
        if (webView == null) {
            Checks.throwUninitialized("web");
            throw null;
        }
        // The web view may have navigated since this task was posted, so the script runs only
        // while it still shows the same URL.
        if (Checks.areEqual(webView.getUrl(), url)) {
            WebView webView2 = activity.webView;
            if (webView2 == null) {
                Checks.throwUninitialized("web");
                throw null;
            }
            // The script returns "textLength,imageCount" for the trimmed body text, or "-1,-1"
            // when there is no body.
            webView2.evaluateJavascript("(function(){var b=document.body;return b?(b.innerText||'').trim().length+','+document.images.length:'-1,-1'})()", new ScriptResultCallback(activity, url, isUserRequest, host));
        }
    }
}

/*
 * Mirrors page lifecycle events into the owning BrowserActivity, filters and rewrites navigations,
 * answers blocked subresource requests with local bodies, and rebuilds the WebView after a
 * renderer crash. All state lives on the activity: lastUrl, currentUrl, pendingLabel, the request
 * and navigation counters, crashHosts, the per-host crash times and siteStates.
 * shouldInterceptRequest clears currentUrl for each main-frame request, and onReceivedHttpError
 * may then set it on a failing response. onPageStarted, doUpdateVisitedHistory and onPageFinished
 * compare against currentUrl to decide the busy flag and whether to persist the URL. The
 * lazyHandler script is injected at both commit and finish.
 */
package app.cyrarex.settings;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.cyrarex.R;
import app.cyrarex.ui.BrowserActivity;
import app.translate.DispatchTask;
import app.translate2.TextUtils2;
import app.translate2.WindowFrameCapture;
import app.core.PageHooks;
import app.core.ResultUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BrowserWebViewClient extends WebViewClient {
    /**
     * Every callback reads and writes its state through this activity; the client keeps no state
     * of its own.
     */
    public final BrowserActivity activity;

    public BrowserWebViewClient(BrowserActivity activity) {
        this.activity = activity;
    }

    // Disables the Web Audio API on bilibili pages.
    public static void injectAudioBlock(WebView view, String url) {
        if (url != null) {
            String host = Uri.parse(url).getHost();
            if (host != null && (host.equals("bilibili.com") || host.endsWith(".bilibili.com"))) {
                // resume is replaced with a resolved promise before the constructors are cleared,
                // so contexts created earlier can no longer resume; any script error is swallowed.
                // This runs from both onPageStarted and onPageCommitVisible.
                view.evaluateJavascript("(function(){try{var A=window.AudioContext||window.webkitAudioContext;if(A&&A.prototype)A.prototype.resume=function(){return Promise.resolve();};window.AudioContext=window.webkitAudioContext=undefined;}catch(e){}})()", null);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        v7.j_2.e("view", view);
        if (url != null) {
            // Both the new URL and the last recorded URL go through the same '#'-based handling.
            // Only when the results differ is the change treated as a new page, so repeated
            // reports of the same page do not reset state.
            String before = sa.i_2.J(url, '#', url);
            String last = (String) this.activity.lastUrl.getValue();
            if (!before.equals(sa.i_2.J(last, '#', last))) {
                PageHooks.onNavigate(this.activity);
                // The chapter flag is read before resetState and written back after it, so it
                // keeps its pre-reset value across the reset.
                boolean isChapter = this.activity.isChapterPage();
                this.activity.resetState();
                this.activity.chapterPage.setValue(isChapter);
                // Busy only when this URL is the one onReceivedHttpError recorded as failing.
                this.activity.setBusy(url.equals(this.activity.currentUrl));
                this.activity.updateLastUrl(url);
                // DispatchTask with code 8 runs on the view 600 ms later, after the state above is
                // in place.
                view.postDelayed(new DispatchTask(view, 8, this.activity), 600);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView view, String url) {
        v7.j_2.e("view", view);
        injectAudioBlock(view, url);
        // The lazyHandler script is injected here and again in onPageFinished, once when the page
        // first becomes visible and again when loading ends.
        view.evaluateJavascript((String) this.activity.lazyHandler.getValue(), null);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        v7.j_2.e("view", view);
        BrowserActivity browserActivity = this.activity;
        browserActivity.loading.setValue(Boolean.FALSE);
        view.evaluateJavascript((String) this.activity.lazyHandler.getValue(), null);
        // URLs that fail the "http" check are not recorded or saved.
        if (url != null && sa.p_2.h(url, "http", false)) {
            this.activity.updateLastUrl(url);
            // A page that onReceivedHttpError marked as failing is neither saved under "last" nor
            // given a scheduled update. Any other page is persisted and passed to
            // scheduleStateUpdate with 4000.
            if (!url.equals(this.activity.currentUrl)) {
                ((SharedPreferences) this.activity.prefs.getValue()).edit().putString("last", url).apply();
                this.activity.scheduleStateUpdate(url, false, 4000L);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        v7.j_2.e("view", view);
        PageHooks.onNavigate(this.activity);
        BrowserActivity browserActivity = this.activity;
        browserActivity.loading.setValue(Boolean.TRUE);
        this.activity.resetState();
        // A null URL never counts as busy.
        this.activity.setBusy(url != null && url.equals(this.activity.currentUrl));
        // This host is also written by shouldInterceptRequest for main-frame requests, which then
        // uses it to check relaxed sites for subresources.
        this.activity.pendingLabel = url != null ? Uri.parse(url).getHost() : null;
        if (url != null) {
            this.activity.updateLastUrl(url);
        }
        injectAudioBlock(view, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        v7.j_2.e("view", view);
        v7.j_2.e("request", request);
        v7.j_2.e("errorResponse", errorResponse);
        // Only main-frame responses with status 400 or above mark the page. A 404 on the page sets
        // currentUrl and busy, while a failing image or a 3xx is ignored.
        if (request.isForMainFrame() && errorResponse.getStatusCode() >= 400) {
            this.activity.currentUrl = request.getUrl().toString();
            this.activity.setBusy(true);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail renderProcessGoneDetail) {
        v7.j_2.e("view", view);
        v7.j_2.e("detail", renderProcessGoneDetail);
        BrowserActivity activity = this.activity;
        WebView webView = activity.webView;
        if (webView == null) {
            v7.j_2.i("web");
            throw null;
        }
        // A crashed view that is not the activity's current WebView, or any crash while the
        // activity is finishing or destroyed, is only detached and destroyed, with no rebuild.
        // Returning true tells the platform the crash was handled.
        if (view != webView || activity.isFinishing() || this.activity.isDestroyed()) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            ViewGroup vg = (ViewGroup) parent;
            if (vg != null) {
                vg.removeView(view);
            }
            try {
                view.destroy();
            } catch (Throwable t) {
                // A failure in destroy is wrapped by ResultUtils.failure and otherwise ignored, so
                // cleanup continues.
                ResultUtils.failure(t);
            }
            return true;
        }
        HashSet<String> hashSet = this.activity.crashHosts;
        HashMap<String, Long> map = this.activity.headers;
        // The URL to reload is captured now, before the old view is torn down.
        String str = (String) this.activity.lastUrl.getValue();
        String host = Uri.parse(str).getHost();
        long now = SystemClock.uptimeMillis();
        // The previous crash time is read before this crash's time is stored, so last holds the
        // earlier crash.
        Long last = host != null ? map.get(host) : null;
        if (host != null) {
            map.put(host, now);
        }
        // Reload automatically only for web pages, once per host, and not within a minute of its previous crash.
        boolean shouldReload = ((this.activity.isHome() && !this.activity.homeOverPage) || host == null || (!sa.p_2.h(str, "http://", false) && !sa.p_2.h(str, "https://", false)) || (last != null && now - last.longValue() <= 60000L) || hashSet.contains(host)) ? false : true;
        // Hosts are added to crashHosts only when a reload happens. Example: first crash on a host
        // at t=100000 with no earlier entry reloads and adds the host. Any later crash on that
        // host never reloads, whatever the time gap.
        if (shouldReload && host != null) {
            hashSet.add(host);
        }
        WebView webView2 = this.activity.webView;
        if (webView2 == null) {
            v7.j_2.i("web");
            throw null;
        }
        // Pending callbacks are removed from the old view before it is destroyed, so they cannot
        // run against it.
        PageContentCheckTask pageContentCheckTask = this.activity.pendingUpdate;
        if (pageContentCheckTask != null) {
            webView2.removeCallbacks(pageContentCheckTask);
        }
        this.activity.pendingUpdate = null;
        webView2.removeCallbacks(this.activity.hideTask);
        // Frame capture is detached only when it targets the view being destroyed.
        if (WindowFrameCapture.view == webView2) {
            TextUtils2.detachWebView();
        }
        ViewParent parent2 = webView2.getParent();
        if (!(parent2 instanceof ViewGroup)) {
            parent2 = null;
        }
        ViewGroup viewGroup = (ViewGroup) parent2;
        if (viewGroup != null) {
            viewGroup.removeView(webView2);
        }
        try {
            webView2.destroy();
        } catch (Throwable t2) {
            ResultUtils.failure(t2);
        }
        PageHooks.onNavigate(this.activity);
        // A fresh view replaces the destroyed one before loading, busy and page state are cleared.
        this.activity.webView = this.activity.createWebView();
        this.activity.loadingCount.i(this.activity.loadingCount.h() + 1);
        this.activity.loading.setValue(Boolean.FALSE);
        this.activity.setBusy(false);
        this.activity.resetState();
        // With no reload, the activity falls back to the home screen and no longer shows it over a
        // page.
        if (!shouldReload) {
            this.activity.setHome(true);
            this.activity.homeOverPage = false;
        }
        // Capture is attached to the new view and marked visible only while the lifecycle is at
        // least STARTED. A crash while stopped skips this step.
        if (this.activity.f.d.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            Window window = this.activity.getWindow();
            v7.j_2.d("getWindow(...)", window);
            WebView webView3 = this.activity.webView;
            if (webView3 == null) {
                v7.j_2.i("web");
                throw null;
            }
            TextUtils2.attachWebView(window, webView3);
            WebView webView4 = this.activity.webView;
            if (webView4 == null) {
                v7.j_2.i("web");
                throw null;
            }
            TextUtils2.onWebViewVisibility(true, webView4);
        }
        if (shouldReload) {
            WebView webView5 = this.activity.webView;
            if (webView5 == null) {
                v7.j_2.i("web");
                throw null;
            }
            // Reloads the URL captured before teardown, in the new view.
            webView5.loadUrl(str);
        }
        // The toast duration 1 is LENGTH_LONG, and the message says whether the page was reloaded.
        Toast.makeText(this.activity, shouldReload ? R.string.browser_crashed_reloaded : R.string.browser_crashed, 1).show();
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        v7.j_2.e("view", view);
        v7.j_2.e("request", request);
        String host = request.getUrl().getHost();
        if (host == null) {
            return null;
        }
        // Each main-frame request resets the counters and the failing-URL marker. A blocked
        // main-frame host gets an empty text body instead of the page.
        if (request.isForMainFrame()) {
            this.activity.pendingLabel = host;
            this.activity.requestCounter.set(0);
            this.activity.navCounter.set(0);
            this.activity.currentUrl = null;
            if (OverlayView.isBlockedHost(host)) {
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
            }
            return null;
        }
        if (!OverlayView.isBlockedHost(host)) {
            return null;
        }
        String pageHost = this.activity.pendingLabel;
        // Subresources on pages whose host is in the relaxed sites map pass through even from
        // blocked hosts.
        if (pageHost != null && this.activity.getRelaxedSites().containsKey(pageHost)) {
            return null;
        }
        // Blocked subresources get a bundled stub or an empty body instead of a network error.
        this.activity.requestCounter.incrementAndGet();
        String path = request.getUrl().getPath();
        if (path == null) {
            path = "";
        }
        // Examples: "/tag/js/gpt.js" maps to gpt.js, "/gtag/js" and "/gtag/destination" map to
        // gtm.js, and a path matched against pubads_impl also maps to gpt.js. Any other blocked
        // path gets no stub.
        String stub = path.endsWith("/gpt.js") ? "gpt.js" : sa.i_2.l(path, "pubads_impl", false) ? "gpt.js" : path.endsWith("/analytics.js") ? "analytics.js" : path.endsWith("/ga.js") ? "ga.js" : path.endsWith("/adsbygoogle.js") ? "adsbygoogle.js" : path.endsWith("/apstag.js") ? "apstag.js" : (path.endsWith("/gtm.js") || path.endsWith("/gtag/js") || path.endsWith("/gtag/destination")) ? "gtm.js" : null;
        byte[] content = new byte[0];
        if (stub != null) {
            Object result;
            try {
                // Stubs are read from assets under browser/stubs/. A read failure becomes a
                // failure result, leaving the body empty.
                InputStream inputStreamOpen = this.activity.getAssets().open("browser/stubs/".concat(stub));
                try {
                    v7.j_2.b(inputStreamOpen);
                    result = o5.g0.a(inputStreamOpen);
                } catch (Throwable th) {
                    o5.h0.a(inputStreamOpen, th);
                    throw th;
                }
                inputStreamOpen.close();
            } catch (Throwable th) {
                result = ResultUtils.failure(th);
            }
            byte[] bytes = (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
            if (bytes != null) {
                content = bytes;
            }
        }
        // Without a stub, ".js" paths still get a script MIME type so an empty script is served
        // rather than text.
        final String mime = stub != null ? "application/javascript" : path.endsWith(".js") ? "application/javascript" : "text/plain";
        String origin = null;
        // The first header whose key matches "Origin" supplies the CORS origin.
        for (Map.Entry<String, String> header : request.getRequestHeaders().entrySet()) {
            if (sa.p_2.c(header.getKey(), "Origin")) {
                origin = header.getValue();
                break;
            }
        }
        boolean acceptsImage = false;
        for (Map.Entry<String, String> header : request.getRequestHeaders().entrySet()) {
            if (sa.p_2.c(header.getKey(), "Accept")) {
                String value = header.getValue();
                v7.j_2.d("<get-value>(...)", value);
                // The request counts as an image request when its Accept value passes the "image/"
                // check, and then receives a blank GIF instead of an empty body.
                if (sa.p_2.h(value, "image/", false)) {
                    acceptsImage = true;
                    break;
                }
            }
        }
        h7.g_2 headers = new h7.g_2();
        String str2 = origin;
        if (str2 == null) {
            str2 = "*";
        }
        // The Origin is echoed back and credentials are allowed only when one was sent. Otherwise
        // "*" is used without credentials, since browsers reject a wildcard origin combined with
        // credentials.
        headers.put("Access-Control-Allow-Origin", str2);
        headers.put("Cache-Control", "no-store");
        if (origin != null) {
            headers.put("Access-Control-Allow-Credentials", "true");
        }
        Map mapB = headers.b();
        // The MIME string and byte array are read back from the f and g fields just below.
        f7.h body = stub == null && acceptsImage ? new f7.h("image/gif", BrowserActivity.blankGif) : new f7.h(mime, content);
        String str3 = (String) body.f;
        byte[] bArr = (byte[]) body.g;
        // The response is always 200 OK, so the page sees a successful load rather than a network
        // error.
        return new WebResourceResponse(str3, "utf-8", 200, "OK", mapB, new ByteArrayInputStream(bArr));
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        PopularSite popularSite;
        v7.j_2.e("view", view);
        v7.j_2.e("request", request);
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if (scheme == null) {
            scheme = "";
        }
        // Any non-http(s) scheme is dropped, with no handler invoked.
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return true;
        }
        // Main-frame navigations without a user gesture are dropped unless the target is the same
        // site as the current page, according to ActionButtons.isSameSite.
        if (request.isForMainFrame() && !request.hasGesture()) {
            String host = uri.getHost();
            String url = view.getUrl();
            if (!ActionButtons.isSameSite(host, Uri.parse(url != null ? url : "").getHost())) {
                return true;
            }
        }
        // Main-frame http navigations to known sites are upgraded to https, at most twice per host within ten seconds.
        if (request.isForMainFrame() && scheme.equals("http")) {
            String host2 = uri.getHost();
            if (host2 != null) {
                List popularSites = BrowserActivity.popularSites;
                // The first popular site whose host is the same site as the target is used. If
                // none matches, the http URL is left as is.
                if (popularSites != null && popularSites.isEmpty()) {
                    popularSite = null;
                } else {
                    Iterator it = popularSites.iterator();
                    do {
                        if (!it.hasNext()) {
                            popularSite = null;
                            break;
                        }
                        popularSite = (PopularSite) it.next();
                    } while (!ActionButtons.isSameSite(Uri.parse(popularSite.url).getHost(), host2));
                }
                if (popularSite != null) {
                    long now = SystemClock.uptimeMillis();
                    HashMap map = this.activity.siteStates;
                    String host3 = uri.getHost();
                    if (host3 == null) {
                        host3 = "";
                    }
                    // siteStates keeps a count and a window start per host. Example: upgrades at
                    // t=0 and t=4000 store (1,0) and (2,0). One at t=6000 reaches 3, so it is
                    // neither stored nor upgraded and loads over http. After t=10000 the window
                    // restarts at (1,now).
                    f7.h pairF = (f7.h) map.get(host3);
                    if (pairF == null || now - ((Number) pairF.g).longValue() > 10000) {
                        Integer numValueOf = 1;
                        Long lValueOf = Long.valueOf(now);
                        pairF = new f7.h(numValueOf, lValueOf);
                    } else {
                        pairF = new f7.h(Integer.valueOf(((Number) pairF.f).intValue() + 1), pairF.g);
                    }
                    if (((Number) pairF.f).intValue() <= 2) {
                        map.put(host3, pairF);
                        uri = uri.buildUpon().scheme("https").build();
                    }
                }
            }
        }
        // Auto-pay query parameters are stripped from main-frame navigations.
        Set<String> paramNames = uri.getQueryParameterNames();
        v7.j_2.d("getQueryParameterNames(...)", paramNames);
        ArrayList paramsToRemove = new ArrayList();
        for (String paramName : paramNames) {
            if (sa.p_2.c(paramName, "is_auto_pay") || sa.p_2.c(paramName, "auto_pay") || sa.p_2.c(paramName, "autoPay")) {
                paramsToRemove.add(paramName);
            }
        }
        // Matching names are collected for every request, but the query is rewritten only for the
        // main frame.
        if (request.isForMainFrame() && !paramsToRemove.isEmpty()) {
            // The query is rebuilt from scratch, keeping every other parameter with all its
            // repeated values in order.
            Uri.Builder builder = uri.buildUpon().clearQuery();
            for (String name : uri.getQueryParameterNames()) {
                if (!paramsToRemove.contains(name)) {
                    Iterator<String> it2 = uri.getQueryParameters(name).iterator();
                    while (it2.hasNext()) {
                        builder.appendQueryParameter(name, it2.next());
                    }
                }
            }
            uri = builder.build();
        }
        // If no rewrite changed the URI, compared with the request's original URL, the WebView
        // loads it itself. Otherwise the rewritten URL is loaded and the original is cancelled.
        if (v7.j_2.a(uri, request.getUrl())) {
            return false;
        }
        view.loadUrl(uri.toString());
        return true;
    }
}

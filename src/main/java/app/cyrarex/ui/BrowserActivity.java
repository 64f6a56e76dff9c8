package app.cyrarex.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.ui.node.Node;

import app.core.BackHandler;
import app.core.LazyUtils;
import app.cyrarex.R;
import app.cyrarex.settings.BrowserChromeClient;
import app.cyrarex.settings.BrowserContentLambda;
import app.cyrarex.settings.BrowserLayoutContent;
import app.cyrarex.settings.BrowserNavigationAction;
import app.cyrarex.settings.BrowserScreenContent;
import app.cyrarex.settings.BrowserTask;
import app.cyrarex.settings.BrowserWebViewClient;
import app.cyrarex.settings.PageContentCheckTask;
import app.cyrarex.settings.PopularSite;
import app.cyrarex.settings.SetValueCallback;
import app.cyrarex.settings.SettingsComponents;
import app.cyrarex.settings.SettingsJsBridge;
import app.cyrarex.settings.SiteCatalog;
import app.logging.BrowserLogFilter;
import app.nav.Navigator;
import app.translate.DispatchTask;
import app.translate2.TextUtils2;
import app.translate2.WindowFrameCapture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The in-app browser for comic sites: an address bar, the popular sites at home, a WebView that blocks ads, and the
 * buttons that start translating the page and open the service's menu.
 */
public class BrowserActivity extends androidx.activity.ComponentActivity {
    /** Ad and tracker hosts, and the console errors that blocking them causes (one pattern, four names). */
    public static final BrowserLogFilter logFilter = new BrowserLogFilter("(?i)((^|[.\\s/'\"(])(doubleclick\\.net"
            + "|googlesyndication\\.com|googletagservices\\.com|googletagmanager\\.com|google-analytics\\.com"
            + "|googleadservices\\.com|adservice\\.google\\.[a-z.]+|amazon-adsystem\\.com|adnxs\\.com|criteo\\.(com|net)"
            + "|taboola\\.com|outbrain\\.com|pubmatic\\.com|rubiconproject\\.com|openx\\.net|adsrvr\\.org"
            + "|scorecardresearch\\.com|moatads\\.com|popads\\.net|propellerads\\.com|exoclick\\.com|adsterra\\.com)($|[/:'\")])"
            + "|\\b(googletag|adsbygoogle|apstag|__tcfapi|pubads)\\b)");
    public static final BrowserLogFilter adBlockPattern = logFilter;
    public static final BrowserLogFilter URL_PATTERN = logFilter;
    public static final BrowserLogFilter Companion = logFilter;

    /** A 1×1 transparent GIF, the answer to a blocked image request. */
    public static final byte[] blankGif = {71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7,
            4, 1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59};

    public static final List<PopularSite> popularSites = List.of(SiteCatalog.webtoon, SiteCatalog.mangaPlus,
            SiteCatalog.shonenJumpPlus, SiteCatalog.naverWebtoon, SiteCatalog.kakaoPage, SiteCatalog.bilibiliComics,
            SiteCatalog.kuaikanManhua);

    /** The name the page script calls the app by (window.MagavisBridge.state(key, json)). */
    static final String BRIDGE = "MagavisBridge";

    // The page: the WebView (two names, always the same view) and what is known about it.
    public WebView webView;
    public WebView web;
    public String currentUrl;
    public String pendingLabel;
    public final String sessionId = UUID.randomUUID().toString().replace("-", "");
    public final m0.z0_2 lastUrl = m0.d_2.I("", null);
    public final m0.z0_2 loading = m0.d_2.I(Boolean.FALSE, null);
    public final m0.z0_2 chapterPage = m0.d_2.I(Boolean.FALSE, null);
    public final m0.d1_2 loadingCount = new androidx.compose.runtime.SnapshotState.IntState(0);
    final m0.z0_2 home = m0.d_2.I(Boolean.TRUE, null);
    final m0.z0_2 hasNext = m0.d_2.I(Boolean.FALSE, null);
    final m0.z0_2 busy = m0.d_2.I(Boolean.FALSE, null);
    public final f7.m_2 prefs = LazyUtils.lazyOf(new BrowserTask(this, 4));
    public final f7.m_2 lazyHandler = LazyUtils.lazyOf(new BrowserTask(this, 6));
    final f7.m_2 relaxedSites = LazyUtils.lazyOf(new BrowserTask(this, 7));
    public final AtomicInteger navCounter = new AtomicInteger();
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final HashSet<String> crashHosts = new HashSet<>();
    public final HashMap<String, Long> headers = new HashMap<>();
    public final HashMap<String, f7.h> siteStates = new HashMap<>();
    /** Page URLs the page script reported since the last next-chapter request. */
    public final ArrayList<String> recents = new ArrayList<>();
    /** Home (the sites list) is shown over a loaded page, which back returns to. */
    public boolean homeOverPage;
    public PageContentCheckTask pendingUpdate;
    /** Ends a load that never finishes. */
    public final Runnable hideTask = () -> loading.setValue(Boolean.FALSE);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = createWebView();
        setContent(new BrowserContentLambda(this, 0));
        // The last page read waits under the sites list; back opens it.
        String last = ((SharedPreferences) prefs.getValue()).getString("last", null);
        if (last != null) {
            homeOverPage = true;
            updateLastUrl(last);
            webView.loadUrl(last);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        TextUtils2.attachWebView(getWindow(), webView);
        TextUtils2.onWebViewVisibility(!isHome(), webView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        TextUtils2.onWebViewVisibility(false, webView);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (pendingUpdate != null) {
            webView.removeCallbacks(pendingUpdate);
        }
        webView.removeCallbacks(hideTask);
        if (WindowFrameCapture.view == webView) {
            TextUtils2.detachWebView();
        }
        webView.destroy();
        super.onDestroy();
    }

    public WebView createWebView() {
        WebView view = new WebView(this);
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        view.setWebViewClient(new BrowserWebViewClient(this));
        view.setWebChromeClient(new BrowserChromeClient(this));
        view.addJavascriptInterface(new SettingsJsBridge(this), BRIDGE);
        view.setVisibility(isHome() ? View.GONE : View.VISIBLE);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        web = view;
        return view;
    }

    // --- navigation ---

    /** Opens what was typed: an address as it is, a host name over https, anything else as a search. */
    public void navigate(String input) {
        String text = input == null ? "" : input.trim();
        if (text.isEmpty()) {
            return;
        }
        String url;
        if (text.matches("(?i)https?://\\S+")) {
            url = text;
        } else if (!text.matches(".*\\s.*") && (text.contains(".") || text.startsWith("localhost"))) {
            url = "https://" + text;
        } else {
            url = "https://www.google.com/search?q=" + Uri.encode(text);
        }
        homeOverPage = false;
        setHome(false);
        updateLastUrl(url);
        webView.removeCallbacks(hideTask);
        webView.postDelayed(hideTask, 30000);
        webView.loadUrl(url);
    }

    /** Back: from home to the page under it or out; on a page to the previous one, else home. */
    public void goBackOrExit() {
        if (isHome()) {
            if (homeOverPage) {
                homeOverPage = false;
                setHome(false);
            } else {
                finish();
            }
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            setHome(true);
        }
    }

    /** A popup window's first address opens here instead; the popup is closed. */
    public static void handleNavigation(Ref.BooleanRef closed, Ref.BooleanRef handled, BrowserActivity activity,
            DispatchTask closeTask, Uri uri) {
        if (closed.element || handled.element) {
            return;
        }
        handled.element = true;
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            activity.navigate(uri.toString());
        }
        activity.web.post(closeTask);
    }

    public boolean isHome() {
        return (Boolean) home.getValue();
    }

    public void setHome(boolean value) {
        home.setValue(value);
        if (webView != null) {
            webView.setVisibility(value ? View.GONE : View.VISIBLE);
            TextUtils2.onWebViewVisibility(!value && f.d.compareTo(androidx.lifecycle.o_2.STARTED) >= 0, webView);
        }
    }

    public void setBusy(boolean value) {
        busy.setValue(value);
    }

    public void updateLastUrl(String url) {
        lastUrl.setValue(url);
    }

    public boolean isEnded() {
        return isFinishing() || isDestroyed();
    }

    // --- page state ---

    public boolean isChapterPage() {
        return (Boolean) chapterPage.getValue();
    }

    /** The next-chapter request has had no answer from the page yet. */
    public boolean isNextPending() {
        return recents.isEmpty();
    }

    /** Forgets what the page script said about the previous page. */
    public void resetState() {
        chapterPage.setValue(Boolean.FALSE);
        hasNext.setValue(Boolean.FALSE);
        recents.clear();
        if (pendingUpdate != null) {
            webView.removeCallbacks(pendingUpdate);
            pendingUpdate = null;
        }
    }

    /** The page script's state ({url, chapter, next}); a state of another page is ignored. */
    public void applyPageState(JSONObject state) {
        if (isEnded()) {
            return;
        }
        String url = state.optString("url", "");
        String shown = webView.getUrl();
        if (!url.isEmpty() && shown != null && !sa.i_2.J(url, '#', url).equals(sa.i_2.J(shown, '#', shown))) {
            return;
        }
        chapterPage.setValue(state.optBoolean("chapter"));
        hasNext.setValue(state.optBoolean("next"));
    }

    /** A state the page sent through the bridge. */
    public void handleState(JSONObject state) {
        recents.add(state.optString("url", ""));
        applyPageState(state);
    }

    /** The page's JSON result of evaluateJavascript (a JSON object, or a JSON string holding one). */
    public static JSONObject parseJsonObject(String result) {
        if (result == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(result).nextValue();
            if (value instanceof String) {
                value = new JSONTokener((String) value).nextValue();
            }
            return value instanceof JSONObject ? (JSONObject) value : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Checks the page's content after a delay (a page broken by ad blocking gets its host relaxed). */
    public void scheduleStateUpdate(String url, boolean second, long delayMs) {
        if (pendingUpdate != null) {
            webView.removeCallbacks(pendingUpdate);
        }
        pendingUpdate = new PageContentCheckTask(this, url, second);
        webView.postDelayed(pendingUpdate, delayMs);
    }

    // --- relaxed sites: hosts where ad blocking is off for seven days ---

    public Map getRelaxedSites() {
        return (Map) relaxedSites.getValue();
    }

    public void saveRelaxedSites() {
        HashSet<String> entries = new HashSet<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) getRelaxedSites()).entrySet()) {
            entries.add(entry.getKey() + "|" + entry.getValue());
        }
        ((SharedPreferences) prefs.getValue()).edit().putStringSet("relaxed", entries).apply();
    }

    // --- screens ---

    public final void BrowserContent(int changed, m0.q_2 c) {
        c.S(-1410385171);
        BackHandler.handle(true, new BrowserTask(this, 0), c, 0, 0);
        boolean atHome = isHome();
        column(c, 1);
        content(atHome, isChapterPage() && (Boolean) hasNext.getValue(), c, 0);
        if ((Boolean) loading.getValue()) {
            c.Q(2);
            SettingsComponents.ProgressBar(null, 0L, c, 0, 0);
            c.p(false);
        }
        if (atHome) {
            SitesList(0, c);
        } else {
            c.Q(3);
            Node page = c.leaf("web");
            page.text = (String) lastUrl.getValue();
            page.description = pendingLabel;
            c.p(false);
        }
        c.p(true);
        c.p(false);
        m0.o1_2 scope = c.r();
        if (scope != null) {
            scope.d = new BrowserContentLambda(this, changed, 1);
        }
    }

    /** The bars: the address row, then home, translate, the service menu and, on a chapter, the next chapter. */
    public final void content(boolean atHome, boolean showNext, m0.q_2 c, int changed) {
        c.S(-1834157052);
        column(c, 4);
        row(c, 5);
        NavItem((Navigator) v.n0_2.a, (String) lastUrl.getValue(), new BrowserTask(this, 0), (app.compose.Composer) c,
                0);
        end(c);
        row(c, 6);
        iconButton("Home", new BrowserTask(this, 1), !atHome, c, 7);
        iconButton("Translate", new BrowserTask(this, 2), !(Boolean) busy.getValue(), c, 8);
        iconButton("Menu", new BrowserTask(this, 3), true, c, 9);
        if (showNext) {
            iconButton("Next chapter", new BrowserNavigationAction(this, "click", 0), true, c, 10);
        }
        end(c);
        end(c);
        m0.o1_2 scope = c.r();
        if (scope != null) {
            scope.d = new BrowserLayoutContent(this, atHome, showNext, changed);
        }
    }

    /** The address row: back, the address field (it starts over at each new address) and go. */
    public final void NavItem(Navigator scope, String url, Function0 onBack, app.compose.Composer composer,
            int changed) {
        m0.q_2 c = composer;
        c.S(-606409950);
        iconButton("Back", onBack, true, c, 11);
        boolean urlChanged = c.f(url);
        Object remembered = c.G();
        if (urlChanged || remembered == m0.l_2.a) {
            remembered = m0.d_2.I(url == null ? "" : url, null);
            c.a0(remembered);
        }
        m0.z0_2 address = (m0.z0_2) remembered;
        SettingsComponents.textField((String) address.getValue(), new SetValueCallback((m0.ObservableState) address, 0),
                getString(R.string.browser_address_hint), null, false, true, 0, null, c, 0, 0);
        iconButton("Go", new BrowserNavigationAction(this, (String) address.getValue(), 1), true, c, 12);
        m0.o1_2 restart = c.r();
        if (restart != null) {
            restart.d = new BrowserScreenContent(this, scope, url, onBack, changed);
        }
    }

    /** Home: the popular comic sites; a site opens in the browser. */
    public final void SitesList(int changed, m0.q_2 c) {
        c.S(1306419178);
        column(c, 13);
        for (PopularSite site : popularSites) {
            c.Q(site.url.hashCode());
            String host = Uri.parse(site.url).getHost();
            SettingsComponents.NavigationRow(site.title, host, new BrowserNavigationAction(this, site.url, 1), c, 0, 0);
            c.p(false);
        }
        if (!getRelaxedSites().isEmpty()) {
            c.Q(14);
            SettingsComponents.textButton("Block ads on every site again", 0L, new BrowserTask(this, 5), c, 0, 0);
            c.p(false);
        }
        end(c);
        m0.o1_2 scope = c.r();
        if (scope != null) {
            scope.d = new BrowserContentLambda(this, changed, 2);
        }
    }

    private static void column(m0.q_2 c, int key) {
        c.Q(key);
        c.U();
        c.node().kind = "column";
    }

    private static void row(m0.q_2 c, int key) {
        c.Q(key);
        c.U();
        c.node().kind = "row";
    }

    private static void end(m0.q_2 c) {
        c.p(true);
        c.p(false);
    }

    /** An icon button; its description is its label. */
    private static void iconButton(String label, Function0 onClick, boolean enabled, m0.q_2 c, int key) {
        c.Q(key);
        c.U();
        Node button = c.node();
        button.kind = "button";
        button.onClick = onClick;
        button.enabled = enabled;
        j0.i0_2.b(null, label, null, 0L, c, 0, 0);
        end(c);
    }
}

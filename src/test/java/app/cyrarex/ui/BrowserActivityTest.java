package app.cyrarex.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import androidx.compose.runtime.Composition;
import app.cyrarex.R;
import app.cyrarex.Start;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.settings.SettingsJsBridge;
import app.translate2.WindowFrameCapture;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The in-app browser, opened from home's "Open browser". */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    static BrowserActivity open() throws Exception {
        app.cyrarex.App.instance.settings().prefs.edit().putBoolean("onboarded", true)
                .putBoolean("cloudTranslate", false).apply(); // this phone's engine: cloud needs a subscription
        com.google.mlkit.common.model.RemoteModelManager.getInstance().download(
                new com.google.mlkit.nl.translate.TranslateRemoteModel.Builder("ja").build(),
                new com.google.mlkit.common.model.DownloadConditions.Builder().build());
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity home = (MainActivity) Start.launch();
        home.getComposition().click("Open browser");
        return Robolectric.buildActivity(BrowserActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static String page(String path) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("server", null) + path;
    }

    static WebResourceRequest request(String url, boolean mainFrame, Map<String, String> headers) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    @Test
    public void sitesListAddressBarAndBack() throws Exception {
        BrowserActivity browser = open();
        shadowOf(browser.webView).performSuccessfulPageLoadClientCallbacks(); // pages load, into the history
        Composition c = browser.getComposition();
        c.click("MANGA Plus");
        ShadowLooper.idleMainLooper();
        assertEquals("https://mangaplus.shueisha.co.jp/", shadowOf(browser.webView).getLastLoadedUrl());
        shadowOf(browser.webView).pushEntryToHistory("https://mangaplus.shueisha.co.jp/");

        c.set("Search or type an address", page("/files/chapter1.html"));
        c.click("Go");
        ShadowLooper.idleMainLooper();
        assertEquals(page("/files/chapter1.html"), shadowOf(browser.webView).getLastLoadedUrl());
        shadowOf(browser.webView).pushEntryToHistory(page("/files/chapter1.html"));
        assertFalse(c.print(), c.print().contains("MANGA Plus"));

        c.back();
        assertEquals(1, shadowOf(browser.webView).getGoBackInvocations());
        assertEquals("https://mangaplus.shueisha.co.jp/", browser.webView.getUrl());
        c.back(); // nothing further back: home, with the sites list
        ShadowLooper.idleMainLooper();
        assertTrue(c.print(), c.print().contains("MANGA Plus"));
    }

    @Test
    public void adRequestsGetTheBlankGif() throws Exception {
        BrowserActivity browser = open();
        WebViewClient client = shadowOf(browser.webView).getWebViewClient();
        assertNull(client.shouldInterceptRequest(browser.webView, request(page("/files/c.html"), true, Map.of())));

        WebResourceResponse ad = client.shouldInterceptRequest(browser.webView,
                request("https://securepubads.g.doubleclick.net/pagead/pixel", false, Map.of("Accept", "image/webp")));
        assertEquals("image/gif", ad.getMimeType());
        assertArrayEquals(BrowserActivity.blankGif, ad.getData().readAllBytes());
        assertEquals("*", ad.getResponseHeaders().get("Access-Control-Allow-Origin"));
        assertNull(client.shouldInterceptRequest(browser.webView,
                request(page("/files/page1.jpg"), false, Map.of("Accept", "image/webp"))));
    }

    @Test
    public void pageStateOnlyWithTheSessionKey() throws Exception {
        BrowserActivity browser = open();
        browser.navigate(page("/files/chapter1.html"));
        SettingsJsBridge bridge = (SettingsJsBridge) shadowOf(browser.webView).getJavascriptInterface("MagavisBridge");
        String state = "{\"url\":\"" + page("/files/chapter1.html") + "\",\"chapter\":true,\"next\":true}";
        bridge.state("not-the-key", state);
        ShadowLooper.idleMainLooper();
        assertFalse(browser.isChapterPage());

        bridge.state(browser.sessionId, state);
        ShadowLooper.idleMainLooper();
        assertTrue(browser.isChapterPage());
        assertTrue(browser.getComposition().print(), browser.getComposition().print().contains("Next chapter"));
    }

    @Test
    public void translateNeedsTheOverlayPermission() throws Exception {
        BrowserActivity browser = open();
        ShadowSettings.setCanDrawOverlays(false);
        browser.getComposition().click("Translate");
        assertEquals(browser.getString(R.string.browser_need_overlay), ShadowToast.getTextOfLatestToast());

        ShadowSettings.setCanDrawOverlays(true);
        browser.getComposition().click("Translate");
        ShadowLooper.idleMainLooper();
        assertEquals(TranslateService.ACTION_START, shadowOf(browser).getNextStartedService().getAction());
    }

    /** The service started from the browser reads the browser's own window: a frame is copied from it (PixelCopy). */
    @Test
    public void serviceReadsTheBrowserWindow() throws Exception {
        BrowserActivity browser = open();
        browser.getComposition().click("Translate");
        ShadowLooper.idleMainLooper();
        ServiceController<TranslateService> controller = Robolectric.buildService(TranslateService.class,
                shadowOf(browser).getNextStartedService()).create().startCommand(0, 1);
        TranslateService service = controller.get();
        assertTrue(service.frameSource instanceof WindowFrameCapture);
        Bitmap frame = TranslateService.captureFrame(service);
        View window = browser.getWindow().getDecorView();
        assertEquals(List.of(window.getWidth(), window.getHeight()), List.of(frame.getWidth(), frame.getHeight()));
        assertEquals(1, service.frameSource.frameCount);
        controller.destroy();
    }
}

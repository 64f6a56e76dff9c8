/*
 * Keeps the WebView from loading anything by itself. Each sub-resource request gets an empty
 * text/plain response. Page starts and URL overrides are sent to BrowserActivity.handleNavigation,
 * along with the shared loadState and errorState flags, the activity and the navigator. When the
 * renderer process dies, loadState is set and the WebView is destroyed.
 */
package app.cyrarex.settings;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.ResultUtils;
import app.cyrarex.ui.BrowserActivity;
import app.translate.DispatchTask;

import java.io.ByteArrayInputStream;

import v7.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class BrowserWebViewClient2 extends WebViewClient {
    public final BooleanRef loadState;
    public final BooleanRef errorState;
    public final BrowserActivity activity;
    public final DispatchTask navigator;

    public BrowserWebViewClient2(BooleanRef loadState, BooleanRef errorState, BrowserActivity activity, DispatchTask navigator) {
        super();
        this.loadState = loadState;
        this.errorState = errorState;
        this.activity = activity;
        this.navigator = navigator;
    }

    // Any real page load is stopped here and handed to the activity instead.
    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        Intrinsics.e("v", webView);
        // A null URL or about:blank is let through so the blank page can load. Every other start
        // is stopped and routed to handleNavigation with the parsed Uri.
        if (url == null || url.equals("about:blank")) {
            return;
        }
        webView.stopLoading();
        Uri parse = Uri.parse(url);
        Intrinsics.d("parse(...)", parse);
        BrowserActivity.handleNavigation(this.loadState, this.errorState, this.activity, this.navigator, parse);
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        Intrinsics.e("v", webView);
        Intrinsics.e("detail", renderProcessGoneDetail);
        // loadState is raised before destroy, so the flag is set even if destroy throws.
        this.loadState.element = true;
        try {
            webView.destroy();
            // Returning true, also after a logged failure, tells WebView that the app has handled
            // the lost renderer, so the app process is not killed along with it.
            return true;
        } catch (Throwable error) {
            ResultUtils.logError(error);
            return true;
        }
    }

    // Every resource request is answered with an empty response.
    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.e("v", webView);
        Intrinsics.e("r", webResourceRequest);
        // A fresh zero-byte stream is built per request, so no response shares a read position
        // with another.
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.e("v", webView);
        Intrinsics.e("r", webResourceRequest);
        Uri url = webResourceRequest.getUrl();
        Intrinsics.d("getUrl(...)", url);
        BrowserActivity.handleNavigation(this.loadState, this.errorState, this.activity, this.navigator, url);
        // Returning true keeps WebView from loading the URL itself; where navigation goes is left
        // to handleNavigation.
        return true;
    }
}

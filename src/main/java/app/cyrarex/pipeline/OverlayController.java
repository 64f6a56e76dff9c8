/*
 * Holds the state of one text label for an accessibility service: its view and layout params, the
 * original and translated text, an AccessibilityNodeInfo, and a busy flag. A main-thread Handler
 * owns the pending deferredCall, and dismiss() both cancels that call and removes the label from
 * the window manager.
 */
package app.cyrarex.pipeline;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import app.cyrarex.App;
import app.cyrarex.overlay.OverlayAccessService;

import app.core.jd;
import app.core.mb;

public final class OverlayController {
    public final OverlayAccessService service;
    public final Handler handler;
    public final ya.c_2 scope;
    public TextView textView;
    public WindowManager.LayoutParams layoutParams;
    public String originalText = null;
    public String translatedText = null;
    public AccessibilityNodeInfo node = null;
    public boolean active = false;
    public final DeferredCallTask deferredCall = new DeferredCallTask(this, 0);

    public OverlayController(OverlayAccessService overlayAccessService) {
        this.service = overlayAccessService;
        // Bound to the main looper so deferredCall runs on the UI thread; removeCallbacks in
        // dismiss only cancels runnables posted to this same handler.
        this.handler = new Handler(Looper.getMainLooper());
        var job = ta.v_2.b();
        var dispatcher = ta.c0_2.a;
        this.scope = ta.v_2.a(jd.c(job, ya.m_2.a));
    }

    public static String sourceLanguage() {
        App app = App.instance;
        String s = m5.f1_2.a().getSettings().getSourceLanguage();
        // "auto" falls back to English
        return s.equals("auto") ? "en" : s;
    }

    // The language a field's text is translated into (the button's label): the names the callers use.
    public static String currentLanguage() {
        // Both names return the source language, with "auto" already mapped to "en".
        return sourceLanguage();
    }

    public static String targetLanguage() {
        return sourceLanguage();
    }

    // Kotlin's names (translateInputField): busy = a translation runs, label = the button.
    public boolean getBusy() {
        return active;
    }

    public void setBusy(boolean busy) {
        active = busy;
    }

    public TextView getLabel() {
        return textView;
    }

    public final void dismiss() {
        this.handler.removeCallbacks(this.deferredCall);
        View view = this.textView;
        // A view with no parent is not attached, so removal is skipped; any failure from
        // removeView goes to mb.a instead of escaping.
        if (view != null && view.getParent() != null) {
            try {
                this.service.getSystemService(WindowManager.class).removeView(view);
            } catch (Throwable th) {
                mb.a(th);
            }
        }
    }
}

/*
 * Runnable that packs one of several deferred actions into a kind code plus a target and an
 * argument, so callers can hand work to a Handler, View.post or an executor without a class per
 * action. run() switches on kind and casts target and argument to the types that branch expects:
 * translation responses, overlay typeface, host events, log appends, a floating overlay button,
 * browser page checks, closing a WebView once, or Dispatcher delivery. Callers must pair each kind
 * with matching object types, or the cast fails only when the task runs.
 */
package app.translate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import app.cyrarex.R;
import app.cyrarex.ui.BrowserActivity;

import browser.ScriptResultCallback;

import dispatch.Dispatcher;

import events.Event;

import fileio.TextFiles;

import host.Host;
import host.HostEvent;
import host.HostEventTask;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import language.Languages;

import listutil.ListUtils;

import app.translate2.CrashLogger;

import math.MathUtils;

import org.json.JSONObject;

import app.cyrarex.pipeline.ClickHandler;
import app.cyrarex.pipeline.OverlayController;
import overlay.OverlayText;

import app.core.ResultUtils;

import strings.TextConcat;

import textutil.TextLimits;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); 0 through 8 have fixed meanings and every other value falls
     * through to Dispatcher delivery.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Runs on whichever thread executes this task; dispatchResponses posts it to the
                // view so node callbacks run on the main thread.
                TranslationDispatcher.applyResponses((ContentCaptureManager) target, (LongSparseArray) argument);
                return;
            case 1:
                ((OverlayText) target).applyTypeface((Typeface) argument);
                return;
            case 2: {
                Host host = (Host) target;
                HostEvent event = (HostEvent) argument;
                // Hops the event to the host's own executor inside a HostEventTask, so this task
                // does no event work itself.
                host.executor.execute(new HostEventTask(event, 0, host));
                return;
            }
            case 3: {
                File file = (File) target;
                String line = (String) argument;
                try {
                    TextFiles.append(file, line.concat("\n"));
                    // Every 500 writes, trim an oversized log down to its last 1500 lines
                    if (++CrashLogger.count % 500 == 0 && file.length() > 400000L) {
                        // CrashLogger.count is static, so the size check runs on every 500th
                        // append overall (500th, 1000th, ...); a trim rewrites the file as its
                        // last 1500 lines joined by newlines plus a trailing newline.
                        TextFiles.write(file, ListUtils.join(ListUtils.lastItems(1500, TextFiles.readLines(file)), "\n", null, null, null, 62) + "\n");
                    }
                } catch (Throwable e) {
                    // Append and trim failures go to ResultUtils.failure instead of propagating
                    // out of run().
                    ResultUtils.failure(e);
                }
                return;
            }
            case 4: {
                OverlayController controller = (OverlayController) target;
                AccessibilityNodeInfo info = (AccessibilityNodeInfo) argument;
                // hideTask is the controller's deferred runnable, rescheduled below after each
                // placement.
                Runnable hideTask = controller.deferredCall;
                Handler handler = controller.handler;
                Context context = controller.service;
                float density = context.getResources().getDisplayMetrics().density;
                Rect rect = new Rect();
                try {
                    info.getBoundsInScreen(rect);
                } catch (Exception e) {
                    // When the node can no longer report its bounds, nothing is shown and the hide
                    // timer is left untouched.
                    return;
                }
                if (!rect.isEmpty()) {
                    TextView button = controller.textView;
                    // The button is built once and cached on the controller; later calls only
                    // change its text and position.
                    if (button == null) {
                        button = new TextView(context);
                        button.setTextSize(13.0F);
                        button.setTypeface(Typeface.DEFAULT_BOLD);
                        button.setTextColor(-1);
                        int horizontalPadding = (int) (10 * density);
                        int verticalPadding = (int) (6 * density);
                        button.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColor(Color.rgb(47, 107, 255));
                        drawable.setCornerRadius(14 * density);
                        button.setBackground(drawable);
                        button.setOnClickListener(new ClickHandler(3, controller));
                        controller.textView = button;
                    }
                    String label;
                    // With both original and translated text recorded the button offers undo;
                    // otherwise it shows the target language name shortened by TextLimits.shorten
                    // with a limit of 12.
                    if (controller.originalText != null && controller.translatedText != null) {
                        label = TextConcat.concat("\u21b6 ", context.getString(R.string.input_undo));
                    } else {
                        label = "\u21c4 ".concat(TextLimits.shorten(12, Languages.displayName(OverlayController.targetLanguage())));
                    }
                    button.setText(label);
                    WindowManager.LayoutParams params = controller.layoutParams;
                    if (params == null) {
                        // wrap_content, accessibility overlay, not focusable, translucent
                        params = new WindowManager.LayoutParams(-2, -2, 2032, 264, -3);
                        // top | start
                        params.gravity = 8388659;
                        controller.layoutParams = params;
                    }
                    int lift = (int) (30 * density);
                    int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                    int right = rect.right;
                    int buttonWidth = (int) (120 * density);
                    // Right-aligns an assumed 120dp-wide button with the node's right edge,
                    // clamped to the screen: with density 2, rect.right 700 and a 1080px screen,
                    // buttonWidth is 240 and x = clamp(460, 0, 840) = 460.
                    params.x = MathUtils.clamp(right - buttonWidth, 0, widthPixels - buttonWidth);
                    // With density 2 and rect.top 100, top = 100 - 60 - 12 = 28, so y is 28; with
                    // rect.top 50 it would be -22, so the button goes to rect.bottom + 12.
                    int above = rect.top - lift;
                    int gap = (int) (6 * density);
                    int top = above - gap;
                    // Place above the node, or below it when there is no room
                    params.y = top <= 0 ? rect.bottom + gap : top;
                    try {
                        // A parentless button has not been added to the window yet; once added,
                        // only its layout is updated, so the same view is never added twice.
                        if (button.getParent() == null) {
                            context.getSystemService(WindowManager.class).addView(button, params);
                        } else {
                            context.getSystemService(WindowManager.class).updateViewLayout(button, params);
                        }
                    } catch (Throwable e) {
                        ResultUtils.failure(e);
                    }
                    // Removing before posting keeps a single pending hide, so the button hides 15
                    // seconds after its latest placement.
                    handler.removeCallbacks(hideTask);
                    handler.postDelayed(hideTask, 15000L);
                }
                return;
            }
            case 5: {
                BrowserActivity activity = (BrowserActivity) target;
                String url = (String) argument;
                WebView web = activity.web;
                if (web == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("web");
                    throw null;
                }
                // The failure toast appears only while the page is still at the given URL and the
                // activity reports a next step as pending.
                if (Intrinsics.areEqual(web.getUrl(), url) && activity.isNextPending()) {
                    Toast.makeText(activity, R.string.browser_next_failed, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                Ref.BooleanRef closed = (Ref.BooleanRef) target;
                WebView view = (WebView) argument;
                // The shared flag makes stopLoading and destroy run at most once for every task
                // holding the same BooleanRef.
                if (!closed.element) {
                    closed.element = true;
                    try {
                        view.stopLoading();
                        view.destroy();
                    } catch (Throwable e) {
                        ResultUtils.failure(e);
                    }
                }
                return;
            }
            case 7: {
                BrowserActivity activity = (BrowserActivity) target;
                JSONObject state = (JSONObject) argument;
                activity.handleState(state);
                return;
            }
            case 8: {
                WebView view = (WebView) target;
                BrowserActivity activity = (BrowserActivity) argument;
                view.evaluateJavascript("window.__magavis ? (window.__magavis.run && window.__magavis.run(), window.__magavis.state ? window.__magavis.state() : null) : null",
                        new ScriptResultCallback(activity, 1));
                return;
            }
            default:
                ((Dispatcher) target).deliver((Event) argument);
                return;
        }
    }

    public DispatchTask(Ref.BooleanRef closed, BrowserActivity activity, WebView view) {
        kind = 6;
        target = closed;
        argument = view;
    }
}

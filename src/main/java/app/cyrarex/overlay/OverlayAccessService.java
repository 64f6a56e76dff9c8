package app.cyrarex.overlay;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.cyrarex.App;
import app.cyrarex.pipeline.AccessCheckCoroutine;
import app.cyrarex.pipeline.BitmapRegion;
import app.cyrarex.pipeline.DeferredAction;
import app.cyrarex.pipeline.OverlayController;
import app.cyrarex.pipeline.ScreenshotCallback;
import app.cyrarex.pipeline.ServiceAction;
import app.cyrarex.pipeline.ServiceRunnable;
import app.cyrarex.pipeline.TouchDismissListener;
import app.translate.DispatchTask;
import app.translate2.CrashLogger;
import app.translate2.Box;
import app.translate2.FrameSource;
import app.translate2.NodeText;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * The accessibility service. While it is connected: the translation overlay lives in its window manager
 * (TranslateService rebuilds its windows when it comes and goes), the app in front is followed (a page-turn reader
 * app that turns a page has its page translated again), screenshots can be TranslateService's frames (Screenshots),
 * and a focused input field gets a button that translates its text (OverlayController, pref "inputTranslate").
 */
public class OverlayAccessService extends AccessibilityService {
    public static volatile OverlayAccessService instance;
    // The package of the app in front (from window events).
    public static volatile String foregroundPackage = "";
    // Runs of white space in the screen's texts (collectNodes).
    public static final sa.g_2 PATTERN = new sa.g_2("\\s+");

    // Why the last screenshot failed.
    public volatile String lastError = "";
    final Handler handler = new Handler(Looper.getMainLooper());
    final ya.c_2 scope = ta.v_2.a(app.core.jd.c(ta.v_2.b(), ya.m_2.a));
    final kotlin.Lazy controller = kotlin.LazyKt.lazy(new DeferredAction(0, this));
    final ExecutorService screenshotThread = Executors.newSingleThreadExecutor();
    long lastShot;
    long lastTextCheck;
    List<?> lastTexts = Collections.emptyList();

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        AccessibilityServiceInfo info = getServiceInfo();
        if (info != null) {
            // Page turns scroll the reader's pager; typing changes a field's text.
            info.eventTypes |= AccessibilityEvent.TYPE_VIEW_SCROLLED | AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED;
            setServiceInfo(info);
        }
        instance = this;
        // The app in front now: a reader app's window if one is on screen, else the active window's app.
        check(0, nodes -> {
            List<?> roots = nodes instanceof List<?> l ? l : Collections.emptyList();
            AccessibilityNodeInfo root = roots.isEmpty() ? getRootInActiveWindow() : (AccessibilityNodeInfo) roots.get(0);
            CharSequence name = root != null ? root.getPackageName() : null;
            if (name != null && foregroundPackage.isEmpty()) {
                foregroundPackage = name.toString();
            }
        });
        TranslateService service = TranslateService.instance;
        if (service != null) {
            service.handler.post(new ServiceRunnable(13, service));
        }
    }

    @Override
    public boolean onUnbind(android.content.Intent intent) {
        disconnect();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        disconnect();
        kotlinx.coroutines.JobKt.cancel(scope.getCoroutineContext(), null);
        screenshotThread.shutdown();
        super.onDestroy();
    }

    void disconnect() {
        if (instance != this) {
            return;
        }
        instance = null;
        if (controller.isInitialized()) {
            controller().dismiss();
        }
        TranslateService service = TranslateService.instance;
        if (service != null) {
            new ServiceAction(9, service).execute();
        }
    }

    @Override
    public void onInterrupt() {
    }

    public OverlayController controller() {
        return (OverlayController) controller.getValue();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        CharSequence pkg = event.getPackageName();
        String name = pkg != null ? pkg.toString() : "";
        if (name.isEmpty() || name.equals(getPackageName())) {
            return;
        }
        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                if (!name.equals(foregroundPackage)) {
                    foregroundPackage = name;
                    lastTexts = Collections.emptyList();
                    if (controller.isInitialized()) {
                        controller().dismiss();
                    }
                }
                windowChanged();
                break;
            case AccessibilityEvent.TYPE_VIEW_SCROLLED:
                if (name.equals(foregroundPackage) && isReader(name)) {
                    windowChanged();
                }
                break;
            case AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED:
                // A reader's page indicator ("3 / 20") changes with the page.
                long now = SystemClock.elapsedRealtime();
                if (name.equals(foregroundPackage) && isReader(name) && now - lastTextCheck > 500L) {
                    lastTextCheck = now;
                    check(1, texts -> {
                        List<?> seen = texts instanceof List<?> l ? l : Collections.emptyList();
                        if (!seen.isEmpty() && !seen.equals(lastTexts)) {
                            boolean first = lastTexts.isEmpty();
                            lastTexts = seen;
                            if (!first) {
                                windowChanged();
                            }
                        }
                    });
                }
                break;
            case AccessibilityEvent.TYPE_VIEW_FOCUSED:
            case AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED:
                AccessibilityNodeInfo node = event.getSource();
                if (node != null && node.isEditable() && !node.isPassword()
                        && App.instance.settings().prefs.getBoolean("inputTranslate", false)) {
                    offerTranslation(node);
                } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED && controller.isInitialized()
                        && !controller().active) {
                    controller().dismiss();
                }
                break;
            default:
                break;
        }
    }

    static boolean isReader(String packageName) {
        for (String part : TranslateService.pageTurnPackages) {
            if (packageName.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The window in front changed (or a reader turned its page): the running translator looks whether to re-translate. */
    void windowChanged() {
        TranslateService service = TranslateService.instance;
        if (service != null) {
            new ServiceAction(10, service).execute();
        }
    }

    /** Shows the translate button over the focused field (DispatchTask kind 4); a touch elsewhere takes it away. */
    void offerTranslation(AccessibilityNodeInfo node) {
        OverlayController c = controller();
        if (c.active) {
            return;
        }
        if (!node.equals(c.node)) {
            // The undo belongs to the field it was made in.
            c.originalText = null;
            c.translatedText = null;
        }
        c.node = node;
        DispatchTask show = new DispatchTask(c, 4, node);
        handler.post(() -> {
            show.run();
            if (c.textView != null) {
                // A touch elsewhere (the button watches outside touches) takes it away once the field lost focus.
                c.textView.setOnTouchListener(new TouchDismissListener(new u7.a_2() {
                    @Override
                    public Object g() {
                        if (!c.active && !stillFocused(c.node)) {
                            c.dismiss();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                }));
            }
        });
    }

    static boolean stillFocused(AccessibilityNodeInfo node) {
        try {
            return node != null && node.refresh() && node.isFocused();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Runs a node query (AccessCheckCoroutine kind 0 findNodes, 1 collectNodes) off the main thread; then gets its result on it. */
    void check(int kind, java.util.function.Consumer<Object> then) {
        Deferred<Object> result = BuildersKt.async(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new AccessCheckCoroutine(this, null, kind));
        result.invokeOnCompletion(cause -> {
            if (cause == null) {
                Object value = result.getCompleted();
                handler.post(() -> then.accept(value));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The roots of the windows on screen whose app's package contains one of the filters, the active window first. */
    public List<AccessibilityNodeInfo> findNodes(List filters) {
        ArrayList<AccessibilityNodeInfo> found = new ArrayList<>();
        for (AccessibilityWindowInfo window : getWindows()) {
            if (window.getType() != AccessibilityWindowInfo.TYPE_APPLICATION) {
                continue;
            }
            AccessibilityNodeInfo root = window.getRoot();
            CharSequence pkg = root != null ? root.getPackageName() : null;
            if (pkg == null) {
                continue;
            }
            for (Object filter : filters) {
                if (pkg.toString().contains(String.valueOf(filter))) {
                    found.add(window.isActive() ? 0 : found.size(), root);
                    break;
                }
            }
        }
        return found;
    }

    /** The texts shown in the active window, in tree order, white space collapsed. */
    public List<String> collectNodes() {
        ArrayList<String> texts = new ArrayList<>();
        for (NodeText node : nodeTexts()) {
            texts.add(node.text);
        }
        return texts;
    }

    /** The same texts with their boxes on the screen (hybrid text). */
    public List<NodeText> nodeTexts() {
        ArrayList<NodeText> texts = new ArrayList<>();
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root != null) {
            collect(root, texts, 0);
        }
        return texts;
    }

    static void collect(AccessibilityNodeInfo node, List<NodeText> into, int depth) {
        CharSequence text = node.getText();
        if (text != null && node.isVisibleToUser()) {
            String clean = PATTERN.replace(text, " ").trim();
            if (!clean.isEmpty()) {
                Rect bounds = new Rect();
                node.getBoundsInScreen(bounds);
                into.add(new NodeText(clean, new Box(bounds.left, bounds.top, bounds.right, bounds.bottom), false));
            }
        }
        if (depth < 40) {
            for (int i = 0; i < node.getChildCount(); i++) {
                AccessibilityNodeInfo child = node.getChild(i);
                if (child != null) {
                    collect(child, into, depth + 1);
                }
            }
        }
    }

    /** A screenshot of the display (API 30), or null with lastError set; blocks until it comes (at most 3 s). */
    public BitmapRegion screenshot() {
        if (Build.VERSION.SDK_INT < 30) {
            lastError = "screenshots need Android 11";
            return null;
        }
        // The system refuses screenshots taken closer together than a third of a second.
        long wait = lastShot + 350L - SystemClock.elapsedRealtime();
        if (wait > 0) {
            SystemClock.sleep(wait);
        }
        lastShot = SystemClock.elapsedRealtime();
        Rect bounds = ((WindowManager) getSystemService(WINDOW_SERVICE)).getMaximumWindowMetrics().getBounds();
        Object[] box = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        Continuation<Object> waiter = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                box[0] = result;
                done.countDown();
            }
        };
        ta.g_2<Object> continuation = new ta.g_2<>(waiter, 1);
        continuation.initCancellability();
        takeScreenshot(Display.DEFAULT_DISPLAY, screenshotThread, new ScreenshotCallback(this, continuation, bounds));
        Object result = continuation.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            try {
                if (!done.await(3, TimeUnit.SECONDS)) {
                    continuation.cancel(null);
                    lastError = "no screenshot in time";
                    return null;
                }
            } catch (InterruptedException e) {
                continuation.cancel(e);
                Thread.currentThread().interrupt();
                return null;
            }
            result = box[0];
        }
        return result instanceof BitmapRegion region ? region : null;
    }

    /** Screenshots as TranslateService's frames (TranslateService.ACTION_START with EXTRA_SCREENSHOTS). */
    public FrameSource frameSource() {
        return new Screenshots(this);
    }

    static final class Screenshots extends FrameSource {
        final OverlayAccessService service;

        Screenshots(OverlayAccessService service) {
            this.service = service;
            android.util.DisplayMetrics metrics = service.getResources().getDisplayMetrics();
            frameWidth = width = metrics.widthPixels;
            frameHeight = metrics.heightPixels;
        }

        @Override
        public boolean isFinished() {
            return instance != service;
        }

        @Override
        public boolean isPaused() {
            return false;
        }

        @Override
        public boolean seekTo(int first, int second) {
            return false;
        }

        @Override
        public Bitmap getFrame() {
            if (instance != service) {
                return null;
            }
            BitmapRegion region = service.screenshot();
            if (region == null) {
                if (logger != null) {
                    logger.log("screenshot failed: " + service.lastError);
                }
                return null;
            }
            Bitmap frame = region.bitmap;
            if (frame.getWidth() != frameWidth || frame.getHeight() != frameHeight) {
                frameWidth = width = frame.getWidth();
                frameHeight = frame.getHeight();
            }
            frameCount++;
            lastTimestamp = SystemClock.elapsedRealtime();
            return frame;
        }

        @Override
        public void release() {
        }
    }
}

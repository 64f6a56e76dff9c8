package app.cyrarex.overlay;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.core.AppGraph;
import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.pipeline.BandTranslateCoroutine;
import app.cyrarex.pipeline.BlockRenderContinuation;
import app.cyrarex.pipeline.BoxOverlayView;
import app.cyrarex.pipeline.DeferredAction;
import app.cyrarex.pipeline.FetchCoroutine;
import app.cyrarex.pipeline.FloatingBubbleView;
import app.cyrarex.pipeline.LayoutContinuation;
import app.cyrarex.pipeline.OptionViews;
import app.cyrarex.pipeline.OverlayComposable;
import app.cyrarex.pipeline.OverlayTextContinuation;
import app.cyrarex.pipeline.PopupView;
import app.cyrarex.pipeline.ReaderPartsKt;
import app.cyrarex.pipeline.RegionSelectView;
import app.cyrarex.pipeline.ServiceAction;
import app.cyrarex.pipeline.ServiceCallContinuation;
import app.cyrarex.pipeline.ServiceCycleKt;
import app.cyrarex.pipeline.ServiceJobContinuation;
import app.cyrarex.pipeline.ServiceQueryContinuation;
import app.cyrarex.pipeline.ServiceRunnable;
import app.cyrarex.pipeline.ServiceTranslateContinuation;
import app.cyrarex.pipeline.ServiceUpdateContinuation;
import app.cyrarex.pipeline.Session;
import app.cyrarex.pipeline.TextBlock;
import app.cyrarex.pipeline.ThemeViews;
import app.cyrarex.pipeline.TranslateContinuation;
import app.cyrarex.pipeline.TranslateContinuation2;
import app.cyrarex.pipeline.TranslationCard;
import app.cyrarex.text.MultiFunction2;
import app.cyrarex.ui.MainActivity;
import app.translate2.BeamSearch;
import app.translate2.Box;
import app.translate2.CrashLogger;
import app.translate2.FrameSource;
import app.translate2.Knobs;
import app.translate2.LambdaTask;
import app.translate2.OcrLine;
import app.translate2.ScreenCapture;
import app.translate2.ScriptType;
import app.translate2.Segment;
import app.translate2.WindowFrameCapture;
import flow.StateFlowBox;
import glossary.AppHolder;
import glossary.LanguageUtils;
import glossary.NodeTracker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The screen translator: a foreground service that takes frames (MediaProjection through ScreenCapture, or the
 * in-app browser's window through WindowFrameCapture), has them read and translated (pipeline/ServiceCycle.kt) and
 * owns every overlay window: the floating bubble, the translation overlay, menus, panels, the text card, messages.
 * Intents: ACTION_START with EXTRA_RESULT_CODE and EXTRA_DATA from the MediaProjection consent (with
 * EXTRA_SCREENSHOTS the accessibility service's screenshots; without either it reads the in-app browser's window),
 * ACTION_STOP, "app.cyrarex.MENU" (quick menu), "app.cyrarex.PROFILE" (settings or models changed).
 */
public class TranslateService extends Service {
    public static final String ACTION_START = "app.cyrarex.START";
    public static final String ACTION_STOP = "app.cyrarex.STOP";
    public static final String ACTION_MENU = "app.cyrarex.MENU";
    public static final String ACTION_PROFILE = "app.cyrarex.PROFILE";
    public static final String EXTRA_RESULT_CODE = "resultCode";
    public static final String EXTRA_DATA = "data";
    // With ACTION_START: frames are the accessibility service's screenshots (API 30), no MediaProjection consent.
    public static final String EXTRA_SCREENSHOTS = "screenshots";

    // Reader apps whose page turns are followed (the app names Mihon); callers read it under several names.
    public static final List<String> pageTurnPackages =
            Collections.unmodifiableList(Arrays.asList("mihon", "tachiyomi", "komikku", "kotatsu", "linewebtoon"));
    public static final List ENTRIES = pageTurnPackages;
    public static final List FILTERS = pageTurnPackages;
    public static final List ITEMS = pageTurnPackages;
    public static final List items = pageTurnPackages;
    public static final List instances = pageTurnPackages;
    public static final List overlays = pageTurnPackages;
    public static final List services = pageTurnPackages;

    // True while the service runs.
    public static final StateFlowBox<Boolean> running = new StateFlowBox<>(false);
    public static final StateFlowBox<Boolean> isRunning = running;
    public static final StateFlowBox<Boolean> serviceState = running;
    public static final StateFlowBox<Boolean> busy = new StateFlowBox<>(false);
    // Pages translated with text found; the practice screen follows it.
    public static final StateFlowBox<Integer> successCount = new StateFlowBox<>(0);
    public static final StateFlowBox<Integer> sessionState = successCount;
    public static final StateFlowBox<Integer> moveCounter = new StateFlowBox<>(0);
    // Where the bubble is asked to go (the practice screen); reset to null once moved.
    public static final StateFlowBox<Point> overlayPosition = new StateFlowBox<>(null);
    public static final StateFlowBox<Point> bubbleSignal = overlayPosition;
    // The bubble's screen rect.
    public static final StateFlowBox<Rect> targetRect = new StateFlowBox<>(null);
    public static final StateFlowBox<Rect> overlayRect = targetRect;
    // Screen rect the app's own card covers (practice screen).
    public static final StateFlowBox<Rect> overlayBounds = new StateFlowBox<>(null);
    public static final StateFlowBox<Boolean> overlayVisible = new StateFlowBox<>(false);
    // The running service's request for the practice (startCapture); finishPractice and the service's end clear it.
    public static final StateFlowBox<Object> practiceRequest = new StateFlowBox<>(null);
    static volatile State state = new State("");
    /** The running service, for the accessibility service (it posts ServiceAction 9 on connect, 10 on window changes). */
    public static volatile TranslateService instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ya.c_2 scope =
            new ya.c_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public WindowManager wm;
    public WindowManager accessibilityWm;
    public WindowManager overlayWindowManager;
    public volatile FrameSource frameSource;
    public BoxOverlayView boxOverlay;
    public BoxOverlayView overlayView;
    public Session session;
    public FloatingBubbleView bubble;
    public FloatingBubbleView bubbleView;
    public WindowManager.LayoutParams bubbleParams;
    public boolean bubbleDocked;
    public View bubbleMenu;
    public final ServiceRunnable dockRunnable = new ServiceRunnable(8, this);
    public final ServiceRunnable pageTurnRunnable = new ServiceRunnable(11, this);
    public final ServiceRunnable idleRunnable = new ServiceRunnable(10, this);
    final ServiceRunnable translateRunnable = new ServiceRunnable(2, this);
    public Object pageTurnState;
    public TranslationCard card;
    public TranslationCard translationCard;
    public boolean cardShown;
    public String cardStyle = "";
    public String currentText = "";
    public String currentTranslation = "";
    public TextView messageView;
    public int messageGeneration;
    public PopupView popupView;
    public RegionSelectView regionSelector;
    public OptionViews tunePanel;
    public Knobs previousKnobs;
    public Knobs currentTune;
    public int overlayFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
    public long lastUiChange;
    public long lastRequestTime;
    public long lastChangeTime;
    public long lastMoveTime;
    public long captureProbedAt;
    public boolean liveMode;
    public boolean usingAccessibility;
    public boolean needsFullRefresh = true;
    public boolean overlayHidden;
    public boolean awaitingMatch;
    public boolean packDownloading;
    public boolean overlayPending;
    public boolean overlayExcludedFromCapture;
    public boolean captureModeDirty;
    public volatile boolean active;
    public volatile boolean paused;
    public volatile boolean restricted;
    public boolean sliding = true;
    public volatile boolean engineReady = true;
    public String current = "";
    public String currentSubtitleId;
    public String shownSubtitle;
    public final Set<String> pendingTexts = Collections.synchronizedSet(new HashSet<>());
    public final BeamSearch beamSearch = new BeamSearch();
    public final kotlin.Lazy speechPlayer = kotlin.LazyKt.lazy(new ServiceAction(14, this));
    public final Mutex captureMutex = MutexKt.Mutex(false);
    public volatile Job captureContext;
    public volatile int currentPageIndex;
    public volatile ScriptType sourceLanguage;
    public volatile ScriptType pageLanguage;
    // How far the page scrolled up (frame pixels) since it was read; null once it changed otherwise (ServiceCycle.kt).
    public volatile Integer pageScroll;
    public final Map<Long, kotlin.Pair<Integer, String>> ocrTextCache = new HashMap<>();
    public final Map<String, Object> furiganaCache = new HashMap<>();
    public final Map<Long, Object> patchCache = new HashMap<>();
    Job bubbleMoves;
    Job liveJob;
    int blockedRetries;

    /** What the history of a page is filed under: one id per run of the service. */
    public record State(String sessionId) {
    }

    // ---- settings ----

    public static AppHolder settings() {
        return App.instance.settings();
    }

    public static AppHolder getSettings() {
        return settings();
    }

    public static AppHolder appHolder() {
        return settings();
    }

    public static AppHolder config() {
        return settings();
    }

    public static AppHolder uiStateStore() {
        return settings();
    }

    public static State currentState() {
        return state;
    }

    /** Tells the running service that settings or models changed. */
    public static void refresh(Context context) {
        if (running.getValue()) {
            try {
                context.startService(new Intent(context, TranslateService.class).setAction(ACTION_PROFILE));
            } catch (Throwable e) {
                CrashLogger.log("service refresh failed: " + e.getMessage());
            }
        }
    }

    static int prefInt(String key, int def, int min, int max) {
        return Math.max(min, Math.min(max, settings().prefs.getInt(key, def)));
    }

    int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public String sourceLanguage() {
        return settings().sourceLanguage();
    }

    public static String sourceLanguageCode() {
        return settings().sourceLanguage();
    }

    public static String currentLanguageCode() {
        return settings().sourceLanguage();
    }

    /** The script of a language code; null for "auto" (detected per page). */
    public static ScriptType scriptOf(String code) {
        if (code == null || code.isEmpty() || code.equals("auto")) {
            return null;
        }
        return (ScriptType) LanguageUtils.getScriptFor(code);
    }

    public static ScriptType scriptTypeFor(String code) {
        return scriptOf(code);
    }

    public static boolean isFuriganaEnabled() {
        return settings().prefs.getBoolean("furigana", false);
    }

    public static boolean skipRefine() {
        return !settings().prefs.getBoolean("doubleTranslate", settings().doubleTranslateDefault())
                && settings().prefs.getBoolean("fastOcr", settings().fastOcrDefault());
    }

    /** Whether the model pack for the source language is installed (the tune panel's reader options need it). */
    public static boolean hasLanguagePack() {
        return AppGraph.get().readerModels().isReady(scriptOf(sourceLanguageCode()));
    }

    // ---- lifecycle ----

    @Override
    public void onCreate() {
        super.onCreate();
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        overlayWindowManager = wm;
        state = new State(UUID.randomUUID().toString());
        instance = this;
        running.setValue(true);
        ServiceCycleKt.followBusy(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_STOP.equals(action)) {
            stopSelf();
        } else if (ACTION_START.equals(action)) {
            start(intent);
        } else if (ACTION_MENU.equals(action)) {
            new ServiceAction(0, this).execute();
        } else if (ACTION_PROFILE.equals(action)) {
            reloadSettings();
        } else if (frameSource == null) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    void start(Intent intent) {
        // Every start (startForegroundService too, without a capture consent) goes to the foreground first.
        Intent data = intent.getParcelableExtra(EXTRA_DATA);
        goForeground(data != null);
        OverlayAccessService access = OverlayAccessService.instance;
        if (intent.getBooleanExtra(EXTRA_SCREENSHOTS, false) && access != null && Build.VERSION.SDK_INT >= 30) {
            startCapture(access.frameSource());
            return;
        }
        if (data == null) {
            // The in-app browser is in front: its window is read without a screen capture (start it with startService).
            startCapture(new WindowFrameCapture(this));
            return;
        }
        MediaProjection projection;
        try {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            projection = manager.getMediaProjection(intent.getIntExtra(EXTRA_RESULT_CODE, 0), data);
        } catch (Throwable e) {
            CrashLogger.log("capture: no projection: " + e.getMessage());
            projection = null;
        }
        if (projection == null) {
            showMessage(this, getString(R.string.svc_no_frame));
            stopSelf();
            return;
        }
        ScreenCapture capture = new ScreenCapture(this, projection, new ServiceAction(18, this));
        capture.resizeCallback = (w, h, reason) -> handler.post(() -> onFrameResized(reason));
        capture.visibilityListener = new u7.k_2() {
            @Override
            public Object invoke(Object visible) {
                paused = !(Boolean) visible;
                return kotlin.Unit.INSTANCE;
            }
        };
        capture.start();
        startCapture(capture);
    }

    /** Android 14 takes the capture type only after a capture consent; other starts run as a special use. */
    void goForeground(boolean consent) {
        CharSequence label = getApplicationInfo().loadLabel(getPackageManager());
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("capture", label, NotificationManager.IMPORTANCE_LOW));
        PendingIntent open = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent stop = PendingIntent.getService(this, 1,
                new Intent(this, TranslateService.class).setAction(ACTION_STOP), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(this, "capture")
                .setSmallIcon(android.R.drawable.ic_menu_view)
                .setContentTitle(label)
                .setContentText(getString(R.string.home_stop))
                .setContentIntent(open)
                .addAction(new Notification.Action.Builder(null, getString(R.string.home_stop), stop).build())
                .setOngoing(true)
                .build();
        try {
            if (Build.VERSION.SDK_INT >= 34 && !consent) {
                startForeground(7, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else if (Build.VERSION.SDK_INT >= 29) {
                startForeground(7, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(7, notification);
            }
        } catch (Throwable e) {
            CrashLogger.log("foreground refused: " + e.getMessage());
        }
    }

    /** Reads frames from the given source and puts up the overlay windows. */
    public void startCapture(FrameSource source) {
        stopCapture();
        removeBubble();
        removeBoxOverlay();
        source.logger = CrashLogger::log;
        frameSource = source;
        active = true;
        syncFrameSize();
        overlayExcludedFromCapture = source instanceof WindowFrameCapture;
        addBoxOverlay();
        addBubble();
        // With its bubble on the screen, the service asks for the practice that was never done (MainActivity opens it).
        if (!overlayExcludedFromCapture && !settings().prefs.getBoolean("practiceDone", false)) {
            practiceRequest.setValue(true);
        }
        needsFullRefresh = true;
        CrashLogger.log("capture started: " + source.getClass().getSimpleName() + " " + source.frameWidth + "×" + source.frameHeight);
        if (source instanceof ScreenCapture) {
            ServiceCycleKt.launchProbe(this);
        }
        if (settings().prefs.getBoolean("autoMode", false)) {
            startLiveMode();
        }
    }

    void stopCapture() {
        FrameSource source = frameSource;
        frameSource = null;
        active = false;
        if (source != null) {
            try {
                source.release();
            } catch (Throwable ignored) {
            }
        }
    }

    void syncFrameSize() {
        FrameSource source = frameSource;
        if (source != null) {
            if (source.frameWidth <= 0) {
                Point size = screenSize();
                source.frameWidth = size.x;
                source.frameHeight = size.y;
            }
            source.width = source.frameWidth;
        }
    }

    Point screenSize() {
        Point size = new Point();
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = wm.getMaximumWindowMetrics().getBounds();
            size.set(bounds.width(), bounds.height());
        } else {
            wm.getDefaultDisplay().getRealSize(size);
        }
        return size;
    }

    void onFrameResized(String reason) {
        syncFrameSize();
        CrashLogger.log("frame resized " + reason);
        clearResults();
        needsFullRefresh = true;
    }

    void reloadSettings() {
        resetTranslationCache();
        needsFullRefresh = true;
        refreshBubble();
        BoxOverlayView overlay = boxOverlay;
        if (overlay != null && overlay.getLayoutParams() instanceof WindowManager.LayoutParams lp) {
            lp.alpha = overlayAlpha();
            try {
                (accessibilityWm != null ? accessibilityWm : wm).updateViewLayout(overlay, lp);
            } catch (Throwable ignored) {
            }
        }
        boolean auto = settings().prefs.getBoolean("autoMode", false);
        if (auto != liveMode) {
            if (auto) {
                startLiveMode();
            } else {
                stopLiveMode();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handler.postDelayed(new ServiceRunnable(3, this), 300L);
    }

    @Override
    public void onDestroy() {
        instance = null;
        running.setValue(false);
        busy.setValue(false);
        overlayVisible.setValue(false);
        practiceRequest.setValue(null);
        handler.removeCallbacksAndMessages(null);
        JobKt.cancel(scope.getCoroutineContext(), null);
        stopCapture();
        dismissMenus();
        dismissTunePanel();
        removeRegionSelector();
        new ServiceRunnable(9, this).run();
        removeWindow(card);
        card = translationCard = null;
        removeBubble();
        removeBoxOverlay();
        super.onDestroy();
    }

    // ---- windows ----

    public static WindowManager.LayoutParams overlayParams(int width, int height, int flags) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flags, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP | Gravity.START;
        return lp;
    }

    public float overlayAlpha() {
        return prefInt("overlayOpacity", 90, 20, 100) / 100f;
    }

    public void addOverlayView(View view, WindowManager.LayoutParams lp) {
        wm.addView(view, lp);
        lastUiChange = SystemClock.elapsedRealtime();
    }

    public void addOverlay(View view, WindowManager.LayoutParams lp) {
        addOverlayView(view, lp);
    }

    void removeWindow(View view) {
        if (view != null) {
            try {
                wm.removeView(view);
            } catch (Throwable ignored) {
            }
        }
    }

    /** The full-screen window the translations are drawn in: the zoomable reader view for comics. */
    public void addBoxOverlay() {
        OverlayAccessService access = OverlayAccessService.instance;
        usingAccessibility = access != null;
        accessibilityWm = access != null ? (WindowManager) access.getSystemService(Context.WINDOW_SERVICE) : null;
        BoxOverlayView view = "manga".equals(settings().pageMode()) ? new Session(this) : new BoxOverlayView(this);
        view.sizeListener = new MultiFunction2(1, this);
        WindowManager.LayoutParams lp = overlayParams(-1, -1, BoxOverlayView.PASS_THROUGH);
        lp.alpha = overlayAlpha();
        if (accessibilityWm != null) {
            lp.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
            accessibilityWm.addView(view, lp);
        } else {
            wm.addView(view, lp);
        }
        boxOverlay = overlayView = view;
        session = view instanceof Session s ? s : null;
    }

    void removeBoxOverlay() {
        BoxOverlayView overlay = boxOverlay;
        if (overlay != null) {
            overlay.clear();
            try {
                (accessibilityWm != null ? accessibilityWm : wm).removeView(overlay);
            } catch (Throwable ignored) {
            }
        }
        boxOverlay = overlayView = session = null;
    }

    public static void showOverlay(BoxOverlayView view) {
        view.setVisibility(View.VISIBLE);
        view.invalidate();
        overlayVisible.setValue(view.getHasItems());
    }

    public void hideOverlay() {
        BoxOverlayView view = boxOverlay;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        overlayVisible.setValue(false);
    }

    /** Removes the translations from the screen. */
    public void clearResults() {
        BoxOverlayView view = boxOverlay;
        if (view != null) {
            view.clear();
        }
        overlayVisible.setValue(false);
        overlayPending = false;
        awaitingMatch = false;
        lastUiChange = SystemClock.elapsedRealtime();
        updateBubbleState();
    }

    /** Our windows as they are meant to be: the bubble, the card while shown, the overlay unless hidden or not shown yet. */
    public void syncOverlay() {
        if (bubble != null) {
            bubble.setVisibility(View.VISIBLE);
        }
        TranslationCard view = card;
        if (view != null) {
            view.setVisibility(cardShown ? View.VISIBLE : View.GONE);
        }
        BoxOverlayView overlay = boxOverlay;
        if (overlay != null) {
            overlay.setVisibility(overlayHidden || overlayPending ? View.GONE : View.VISIBLE);
        }
    }

    public void refreshOverlays() {
        BoxOverlayView overlay = boxOverlay;
        if (overlay != null) {
            overlay.invalidate();
        }
        refreshBubble();
    }

    public void refreshOverlay() {
        refreshOverlays();
    }

    public void updateHistory() {
        lastChangeTime = SystemClock.elapsedRealtime();
    }

    /** The probe found whether our windows show up in the frames. */
    public void onCaptureModeChanged() {
        CrashLogger.log("capture mode: overlays " + (overlayExcludedFromCapture ? "not in" : "in") + " the frame");
    }

    public void reevaluateCapture() {
        captureModeDirty = false;
        if (liveMode) {
            stopLiveMode();
            startLiveMode();
        }
    }

    // ---- messages ----

    public static void showMessage(TranslateService service, String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            service.handler.post(() -> showMessage(service, text));
            return;
        }
        CrashLogger.log("message: " + text);
        new ServiceRunnable(9, service).run();
        TextView view = new TextView(service);
        view.setText(text);
        view.setTextSize(15f);
        view.setTextColor(ThemeViews.colorText);
        view.setTypeface(ThemeViews.loadFont(service, false));
        int pad = service.dp(12);
        view.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(ThemeViews.colorSurface);
        bg.setCornerRadius(service.dp(18));
        view.setBackground(bg);
        WindowManager.LayoutParams lp = overlayParams(-2, -2,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.y = service.dp(96);
        try {
            service.addOverlayView(view, lp);
            service.messageView = view;
        } catch (Throwable e) {
            Toast.makeText(service, text, Toast.LENGTH_SHORT).show();
            return;
        }
        int generation = service.messageGeneration;
        service.handler.postDelayed(() -> {
            if (service.messageGeneration == generation) {
                new ServiceRunnable(9, service).run();
            }
        }, 2800L);
    }

    public static void showToast(TranslateService service, String text) {
        Toast.makeText(service.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A panel of choices (the feedback question): a choice runs its action; Back or a tap beside it runs the stop again
     * (ServiceAction 8), which stops the service now that the question was asked, as onDismiss (the skip) does.
     */
    public void showChoiceDialog(List choices, String title, LambdaTask onDismiss) {
        dismissMenus();
        ContextThemeWrapper context = new ContextThemeWrapper(this, android.R.style.Theme_Material);
        PopupView popup = new PopupView(context, new DeferredAction(3, new ServiceAction(8, this)));
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        popup.addView(ThemeViews.createLabel(context, title));
        for (Object item : choices) {
            f7.h choice = (f7.h) item;
            popup.addView(ThemeViews.createButton(context, outValue, (String) choice.first, false, closing((u7.a_2) choice.second)));
        }
        showPopup(popup);
    }

    /** Closes the popup, then runs the action (if any). */
    u7.a_2 closing(u7.a_2 action) {
        return new u7.a_2() {
            @Override
            public Object g() {
                new ServiceAction(16, TranslateService.this).execute();
                return action != null ? action.g() : kotlin.Unit.INSTANCE;
            }
        };
    }

    /** A tapped block of the reader: its original text and translation, and the translation read aloud on request. */
    public void showBlock(TextBlock block) {
        dismissMenus();
        ContextThemeWrapper context = new ContextThemeWrapper(this, android.R.style.Theme_Material);
        PopupView popup = new PopupView(context, new DeferredAction(3, new ServiceAction(16, this)));
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        popup.addView(ThemeViews.createLabel(context, getString(R.string.original)));
        popup.addView(blockText(context, block.translation.segment.text));
        popup.addView(ThemeViews.createLabel(context, getString(R.string.translation)));
        popup.addView(blockText(context, block.translation.text));
        OverlayComposable speak = new OverlayComposable(this, 0, block);
        popup.addView(ThemeViews.createButton(context, outValue, "\u25B6", true, new u7.a_2() {
            @Override
            public Object g() {
                return speak.invoke(Boolean.TRUE, block.translation.text);
            }
        }));
        showPopup(popup);
    }

    TextView blockText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16f);
        view.setTextColor(ThemeViews.colorText);
        view.setTextIsSelectable(true);
        view.setPadding(0, dp(2), 0, dp(8));
        return view;
    }

    /** The popup over the whole screen, focusable so that it takes Back. */
    void showPopup(PopupView popup) {
        WindowManager.LayoutParams lp = overlayParams(-1, -1, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        try {
            addOverlayView(popup, lp);
            popupView = popup;
        } catch (Throwable e) {
            CrashLogger.log("popup failed: " + e.getMessage());
        }
    }

    public void dismissMenus() {
        if (popupView != null) {
            new ServiceAction(16, this).execute();
        }
        bubbleMenu = null;
    }

    /** The quick menu: translate, region, whole screen, page tuning, engine, auto mode, clear, app, stop. */
    public void openQuickMenu() {
        ContextThemeWrapper context = new ContextThemeWrapper(this, android.R.style.Theme_Material);
        PopupView menu = new PopupView(context, new DeferredAction(3, new ServiceAction(17, this)));
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        String engine = getString(settings().getEngine().equals("firefox") ? R.string.engine_precise : R.string.engine_fast);
        addMenuItem(menu, outValue, getString(R.string.translation), true, 4);
        addMenuItem(menu, outValue, getString(R.string.region_hint), false, 2);
        addMenuItem(menu, outValue, getString(R.string.svc_whole_screen), false, 3);
        addMenuItem(menu, outValue, getString(R.string.tune_question), false, 5);
        addMenuItem(menu, outValue, getString(R.string.adv_engine) + ": " + engine, false, 1);
        menu.addView(ThemeViews.createButton(context, outValue, getString(R.string.screen_auto) + (liveMode ? " \u2713" : ""),
                liveMode, closing(new u7.a_2() {
                    @Override
                    public Object g() {
                        toggleLiveMode();
                        return kotlin.Unit.INSTANCE;
                    }
                })));
        addMenuItem(menu, outValue, getString(R.string.clear), false, 6);
        addMenuItem(menu, outValue, getApplicationInfo().loadLabel(getPackageManager()).toString(), false, 7);
        addMenuItem(menu, outValue, getString(R.string.home_stop), false, 8);
        showPopup(menu);
        bubbleMenu = menu;
    }

    void addMenuItem(PopupView menu, TypedValue outValue, String label, boolean accent, int action) {
        menu.addView(ThemeViews.createButton((ContextThemeWrapper) menu.getContext(), outValue, label, accent,
                new DeferredAction(3, new ServiceAction(action, this))));
    }

    /** The quick menu's auto-mode switch. */
    void toggleLiveMode() {
        dismissMenus();
        boolean auto = !liveMode;
        settings().prefs.edit().putBoolean("autoMode", auto).apply();
        if (auto) {
            startLiveMode();
        } else {
            stopLiveMode();
        }
    }

    public void dismissTunePanel() {
        removeWindow(tunePanel);
        tunePanel = null;
    }

    public void clearTune() {
        dismissTunePanel();
        previousKnobs = null;
    }

    public void refreshUi() {
        refreshBubble();
        retranslatePage();
    }

    void removeRegionSelector() {
        removeWindow(regionSelector);
        regionSelector = null;
    }

    /** The region the user dragged (null: cancelled); TranslatePanelAction kind 4 hands here. */
    public void onRegionSelected(Box box) {
        removeRegionSelector();
        if (box == null) {
            return;
        }
        settings().setRegion(new Rect(box.left, box.top, box.right, box.bottom));
        needsFullRefresh = true;
        resetTranslationCache();
        scheduleTranslate(250L);
    }

    // ---- the bubble ----

    public void addBubble() {
        int size = dp(prefInt("bubbleSizeDp", 56, 32, 96));
        FloatingBubbleView view = new FloatingBubbleView(this, size, settings().prefs.getInt("bubbleOpacity", 85));
        WindowManager.LayoutParams lp = overlayParams(size, size, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        Point screen = screenSize();
        lp.x = Math.max(0, Math.min(screen.x - size, settings().prefs.getInt("bubbleX", screen.x - size - dp(8))));
        lp.y = Math.max(0, Math.min(screen.y - size, settings().prefs.getInt("bubbleY", screen.y / 3)));
        view.setOnTap(new DeferredAction(3, new ServiceAction(11, this)));
        view.setOnLongPress(new DeferredAction(3, new ServiceAction(12, this)));
        view.setOnOutsideTouch(new u7.a_2() {
            @Override
            public Object g() {
                onTouchElsewhere();
                return kotlin.Unit.INSTANCE;
            }
        });
        view.setOnDrag(new u7.n_2() {
            @Override
            public Object invoke(Object dx, Object dy) {
                beforeBubbleMove();
                lp.x += (Integer) dx;
                lp.y += (Integer) dy;
                applyBubbleLayout();
                return kotlin.Unit.INSTANCE;
            }
        });
        view.setOnDragEnd(new LambdaTask(this, 5, lp));
        wm.addView(view, lp);
        bubble = bubbleView = view;
        bubbleParams = lp;
        bubbleDocked = false;
        sliding = true;
        if (bubbleMoves != null) {
            bubbleMoves.cancel(null);
        }
        bubbleMoves = ServiceCycleKt.followBubbleRequests(this, lp);
        updateBubbleState();
        notifyMoved();
        scheduleBubbleDock();
    }

    void removeBubble() {
        handler.removeCallbacks(dockRunnable);
        removeWindow(bubble);
        bubble = bubbleView = null;
        if (bubbleMoves != null) {
            bubbleMoves.cancel(null);
            bubbleMoves = null;
        }
    }

    public void updateBubbleState() {
        FloatingBubbleView view = bubble;
        if (view != null) {
            view.setBusy(busy.getValue());
            view.setAutoOn(liveMode);
        }
    }

    public void refreshBubble() {
        FloatingBubbleView view = bubble;
        if (view != null) {
            float alpha = prefInt("bubbleOpacity", 85, 30, 100) / 100f;
            view.setAlpha(bubbleDocked ? alpha * 0.55f : alpha);
            updateBubbleState();
            view.invalidate();
        }
    }

    /** Tap on the bubble: translate the screen, or take the translations away when they are shown. */
    public void openBubbleMenu() {
        dismissMenus();
        BoxOverlayView overlay = boxOverlay;
        if (overlay != null && overlay.getHasItems() && overlay.getVisibility() == View.VISIBLE) {
            clearResults();
        } else {
            blockedRetries = 0;
            translateScreen();
        }
    }

    /** Long press on the bubble: the quick menu. */
    public void handleBubbleLongPress() {
        dismissMenus();
        openQuickMenu();
    }

    /** A touch on the app under our windows (a page turn, a scroll): the translations no longer fit the page. */
    void onTouchElsewhere() {
        Session reader = session;
        if (popupView == null && tunePanel == null && regionSelector == null && (reader == null || !reader.isShowingStill())
                && overlayVisible.getValue()) {
            handler.post(new ServiceRunnable(0, this));
        }
    }

    public void notifyMoved() {
        WindowManager.LayoutParams lp = bubbleParams;
        if (lp != null) {
            targetRect.setValue(new Rect(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height));
        }
    }

    public void pauseTimers() {
        handler.removeCallbacks(dockRunnable);
        sliding = false;
    }

    public void beforeBubbleMove() {
        pauseTimers();
        if (bubbleDocked) {
            bubbleDocked = false;
            refreshBubble();
        }
    }

    public void applyBubbleLayout() {
        FloatingBubbleView view = bubble;
        if (view != null && bubbleParams != null) {
            try {
                wm.updateViewLayout(view, bubbleParams);
            } catch (Throwable ignored) {
            }
        }
    }

    public void afterBubbleMove() {
        notifyMoved();
        lastMoveTime = SystemClock.elapsedRealtime();
        scheduleBubbleDock();
    }

    /** Docks the bubble at the screen edge after the auto-hide delay (after delayMs more). */
    public void scheduleHide(long delayMs) {
        handler.removeCallbacks(dockRunnable);
        int seconds = settings().prefs.getInt("bubbleAutoHideSec", 0);
        if (seconds > 0) {
            sliding = true;
            handler.postDelayed(dockRunnable, delayMs + seconds * 1000L);
        }
    }

    public void scheduleBubbleDock() {
        scheduleHide(0L);
    }

    public void undockBubble() {
        WindowManager.LayoutParams lp = bubbleParams;
        if (!bubbleDocked || lp == null) {
            return;
        }
        bubbleDocked = false;
        lp.x = Math.max(0, Math.min(screenSize().x - lp.width, lp.x));
        applyBubbleLayout();
        refreshBubble();
        notifyMoved();
    }

    public void finishSlide() {
        sliding = false;
        notifyMoved();
    }

    // ---- the live text card ----

    /** Shows a text in the card (subtitle-like), then its translation. */
    public void showText(String text, boolean translate) {
        if (card == null) {
            TranslationCard view = new TranslationCard(this);
            view.setTextSizeSp(prefInt("subtitleTextSp", 18, 10, 40));
            WindowManager.LayoutParams lp = overlayParams(-1, -2, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            boolean top = settings().prefs.getBoolean("subtitleAtTop", false);
            lp.gravity = (top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
            lp.y = dp(top ? 48 : 72);
            try {
                addOverlayView(view, lp);
                card = translationCard = view;
            } catch (Throwable e) {
                return;
            }
        }
        cardShown = !text.isEmpty();
        currentText = text;
        currentTranslation = "";
        card.update(text, "");
        syncOverlay();
        if (translate && !text.isEmpty()) {
            ServiceCycleKt.launchCardTranslation(this, text);
        }
    }

    public static void handleText(TranslateService service, String text) {
        if (!text.equals(service.currentText)) {
            service.showText(text, true);
        }
    }

    public void showSubtitle(String id, String text) {
        if (id.equals(currentSubtitleId)) {
            String before = shownSubtitle;
            shownSubtitle = text;
            if (card == null) {
                showText("", false);
            }
            if (card != null) {
                cardShown = true;
                card.update(text, before == null ? "" : before);
                syncOverlay();
            }
        }
    }

    // ---- capture and translation ----

    /** Translates what is on the screen now. */
    public void translateScreen() {
        if (frameSource == null || captureMutex.isLocked()) {
            return;
        }
        dismissMenus();
        lastRequestTime = SystemClock.elapsedRealtime();
        ServiceCycleKt.launchCycle(this);
    }

    public void scheduleTranslate(long delayMs) {
        handler.removeCallbacks(translateRunnable);
        handler.postDelayed(translateRunnable, delayMs);
    }

    /** Translates again after the page changed (page turn, accessibility change). */
    public void refreshTranslation() {
        if (frameSource == null) {
            return;
        }
        needsFullRefresh = true;
        translateScreen();
    }

    public void retranslatePage() {
        resetTranslationCache();
        needsFullRefresh = true;
        scheduleTranslate(0L);
    }

    public void resetTranslationCache() {
        synchronized (ocrTextCache) {
            ocrTextCache.clear();
        }
        synchronized (furiganaCache) {
            furiganaCache.clear();
        }
        synchronized (patchCache) {
            patchCache.clear();
        }
        pageLanguage = null;
    }

    public void invalidate(String reason) {
        CrashLogger.log("overlay cleared: " + reason);
        clearResults();
        needsFullRefresh = true;
    }

    public void startLiveMode() {
        liveMode = true;
        if (liveJob == null || !liveJob.isActive()) {
            liveJob = ServiceCycleKt.launchLive(this);
        }
        BoxOverlayView overlay = boxOverlay;
        if (overlay != null) {
            overlay.setOpaqueBackground(Build.VERSION.SDK_INT >= 31);
        }
        updateBubbleState();
    }

    void stopLiveMode() {
        liveMode = false;
        if (liveJob != null) {
            liveJob.cancel(null);
            liveJob = null;
        }
        updateBubbleState();
    }

    public void restartCapture(String reason, boolean force) {
        FrameSource source = frameSource;
        if (source == null) {
            return;
        }
        if (source.refreshSize() || force) {
            onFrameResized(reason);
        }
    }

    public void refreshFrame(String reason) {
        restartCapture(reason, false);
    }

    public void resizeFrame(String reason, int width, int height) {
        FrameSource source = frameSource;
        if (source != null && source.resize(width, height)) {
            onFrameResized(reason);
        }
    }

    /** Sizes the frame to the overlay window before a frame is read. */
    public Object prepareFrame(String reason, int width, int height) {
        if (width > 0 && height > 0) {
            resizeFrame(reason, width, height);
        }
        return kotlin.Unit.INSTANCE;
    }

    public void onPackReady() {
        packDownloading = false;
        resetTranslationCache();
        needsFullRefresh = true;
        if (overlayPending || overlayVisible.getValue()) {
            scheduleTranslate(0L);
        }
    }

    public void onCaptureDone() {
        lastUiChange = SystemClock.elapsedRealtime();
        needsFullRefresh = false;
        updateBubbleState();
    }

    /** The frame was blocked (black): say so, and look again later. */
    public void scheduleRetry(Runnable retry, long delayMs) {
        showMessage(this, getString(R.string.svc_no_frame));
        if (blockedRetries++ < 1) {
            handler.postDelayed(retry, delayMs);
        }
    }

    public static Runnable pendingCheck(TranslateService service) {
        return () -> {
            if (service.frameSource != null && !busy.getValue()) {
                service.translateScreen();
            }
        };
    }

    /** The engine changed under the page (tuning): what was translated with the old one is dropped. */
    public void restartEngine() {
        engineReady = false;
        resetTranslationCache();
        needsFullRefresh = true;
        engineReady = true;
    }

    /** One frame from the capture source, fetched on the IO thread (FetchCoroutine), or null. */
    public static Bitmap captureFrame(TranslateService service) {
        FrameSource source = service.frameSource;
        if (source == null) {
            return null;
        }
        try {
            return (Bitmap) BuildersKt.runBlocking(Dispatchers.getIO(), new FetchCoroutine(source, null, 0));
        } catch (Throwable e) {
            CrashLogger.log("capture failed: " + e.getMessage());
            return null;
        }
    }

    /** A copy of the frame for the reader view (the frame itself is recycled by the cycle's owner). */
    public static Bitmap cropMangaFrame(TranslateService service, Bitmap frame) {
        if (service.session == null || frame.isRecycled()) {
            return null;
        }
        return frame.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** A frame signature: the 54×96 luma thumbnail that shows whether the page changed. */
    public static Object processBitmap(Bitmap bitmap) {
        return ServiceCycleKt.lumaSignature(bitmap);
    }

    /** Marks the given regions of the frame (boxes, segments) as handled: each is blanked with the page colour around it, so a later read skips it. */
    public static void processBitmapRegions(Bitmap bitmap, List regions) {
        if (!bitmap.isMutable()) {
            return;
        }
        for (Object region : regions) {
            Box box = region instanceof Box b ? b : region instanceof Segment s ? s.box : null;
            if (box == null) {
                continue;
            }
            int left = Math.max(0, box.left - 2);
            int top = Math.max(0, box.top - 2);
            int width = Math.min(bitmap.getWidth(), box.right + 2) - left;
            int height = Math.min(bitmap.getHeight(), box.bottom + 2) - top;
            if (width > 0 && height > 0) {
                int[] blank = new int[width * height];
                Arrays.fill(blank, BoxOverlayView.borderColor(bitmap, box));
                bitmap.setPixels(blank, 0, width, left, top, width, height);
            }
        }
    }

    /** JPEG bytes (quality 82) of an image: a Bitmap or a ScanResult (ARGB pixels with their size). */
    public static byte[] encodeImage(Object image) {
        Bitmap bitmap = image instanceof Bitmap b ? b : null;
        if (image instanceof db.ScanResult scan) {
            bitmap = Bitmap.createBitmap(scan.pixels, scan.width, scan.height, Bitmap.Config.ARGB_8888);
        }
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 82, out);
        return out.toByteArray();
    }

    /** Draws the blocks (TextBlocks) into a copy of the frame, as the overlay shows them. */
    public static void renderInto(Bitmap bitmap, List blocks) {
        BoxOverlayView.drawBlocks(new android.graphics.Canvas(bitmap), blocks, 1f, 0, 0);
    }

    public static List buildSfx(ArrayList effects, TranslateService service, String language) {
        return BoxOverlayView.layoutSfx(service, effects, language);
    }

    public static List collectSfx(List effects, TranslateService service, String language) {
        return BoxOverlayView.layoutSfx(service, effects, language);
    }

    public static long boxKey(Box box) {
        return ((long) (box.left & 0xFFFF) << 48) | ((long) (box.top & 0xFFFF) << 32)
                | ((long) (box.right & 0xFFFF) << 16) | (box.bottom & 0xFFFF);
    }

    public static int hashOf(int[] pixels) {
        return Arrays.hashCode(pixels);
    }

    public static float overlapRatio(Box box, Box other) {
        int w = Math.min(box.right, other.right) - Math.max(box.left, other.left);
        int h = Math.min(box.bottom, other.bottom) - Math.max(box.top, other.top);
        long area = (long) box.getWidth() * box.getHeight();
        return w <= 0 || h <= 0 || area <= 0 ? 0f : (float) ((long) w * h) / area;
    }

    /** Bands of the bounds around the given line boxes: full-width strips, merged when they touch. */
    public static List<Box> groupIntoBands(TranslateService service, List<Box> boxes, Box bounds) {
        ArrayList<Box> sorted = new ArrayList<>(boxes);
        sorted.sort((a, b) -> Integer.compare(a.top, b.top));
        ArrayList<Box> bands = new ArrayList<>();
        for (Box box : sorted) {
            int pad = Math.max(4, box.getHeight() / 2);
            Box band = new Box(bounds.left, Math.max(bounds.top, box.top - pad), bounds.right, Math.min(bounds.bottom, box.bottom + pad));
            Box last = bands.isEmpty() ? null : bands.get(bands.size() - 1);
            if (last != null && band.top <= last.bottom) {
                bands.set(bands.size() - 1, last.union(band));
            } else if (band.getHeight() > 0) {
                bands.add(band);
            }
        }
        return bands;
    }

    /** The careful pass over a frame's lines: lines inside a surer line and stray marks (one sign, unsure) go. */
    public static List<kotlin.Pair<OcrLine, Integer>> refineLines(TranslateService service, Bitmap bitmap,
            List<kotlin.Pair<OcrLine, Integer>> lines, NodeTracker tracker) {
        ArrayList<kotlin.Pair<OcrLine, Integer>> kept = new ArrayList<>();
        for (kotlin.Pair<OcrLine, Integer> pair : lines) {
            OcrLine line = pair.getFirst();
            if (line.text.trim().length() <= 1 && line.confidence < 0.5f) {
                continue;
            }
            boolean inside = false;
            for (kotlin.Pair<OcrLine, Integer> other : lines) {
                OcrLine o = other.getFirst();
                if (o != line && o.confidence > line.confidence && overlapRatio(line.box, o.box) > 0.8f) {
                    inside = true;
                    break;
                }
            }
            if (!inside) {
                kept.add(pair);
            }
        }
        return kept;
    }

    public static Object translateRegions(TranslateService service, Bitmap bitmap, Segment segment, List regions) {
        return ServiceCycleKt.translateRegions(service, bitmap, segment, regions);
    }

    public static Object processSegment(TranslateService service, Bitmap bitmap, Segment segment, List regions) {
        return ServiceCycleKt.translateRegions(service, bitmap, segment, regions);
    }

    /** Shows the translations once the screen still shows the frame they were made from. */
    public static Object applyTranslation(long startTime, TranslateService service, FrameSource frame, BoxOverlayView overlay,
            List items, v7.u_2 countRef, v7.v_2 resultRef, int[] bounds) {
        if (checkFrame(startTime, service, frame, overlay, items, countRef, resultRef, bounds)) {
            showOverlay(overlay);
            service.overlayPending = false;
        } else {
            service.overlayPending = true;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Whether the screen still shows the frame the items were read from (its signature is unchanged). */
    public static boolean checkFrame(long startTime, TranslateService service, FrameSource frame, BoxOverlayView overlay,
            List items, v7.u_2 countRef, v7.v_2 resultRef, int[] bounds) {
        if (frame == null || service.frameSource != frame) {
            return false;
        }
        // Our overlay shown in the frames hides the page: it counts as still there.
        if (!service.overlayExcludedFromCapture && overlay != null && overlay.getVisibility() == View.VISIBLE) {
            return true;
        }
        Bitmap now = captureFrame(service);
        if (now == null) {
            return false;
        }
        Object signature = lumaSignatureOf(now);
        now.recycle();
        // Compared with the frame read (resultRef), not with the previous check.
        countRef.f++;
        return resultRef.f == null || ServiceCycleKt.sameSignature(resultRef.f, signature);
    }

    static Object lumaSignatureOf(Bitmap bitmap) {
        return ServiceCycleKt.lumaSignature(bitmap);
    }

    // ---- the Java suspend frames: each re-enters here after a suspension and returns what its step produced ----

    static boolean resumed(int label) {
        return (label & Integer.MIN_VALUE) != 0;
    }

    public Object translateScreen(Object unused, boolean force, boolean skipCache, Continuation completion) {
        TranslateContinuation c = completion instanceof TranslateContinuation t && resumed(t.label)
                ? t : new TranslateContinuation(this, ServiceCycleKt.frame(completion));
        if (resumed(c.label)) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.result);
            return c.result;
        }
        c.forceRefresh = force;
        c.skipCache = skipCache;
        return ServiceCycleKt.runCycle(this, force, skipCache, c);
    }

    public static Object processFrame(TranslateService service, Continuation completion) {
        ServiceQueryContinuation c = completion instanceof ServiceQueryContinuation f && resumed(f.label)
                ? f : new ServiceQueryContinuation(service, ServiceCycleKt.frame(completion));
        if (resumed(c.label)) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.obj);
            return c.obj;
        }
        c.frame = service.frameSource;
        if (c.frame == null) {
            return kotlin.Unit.INSTANCE;
        }
        c.timestamp = c.frame.frameCount;
        return ServiceCycleKt.awaitFrames(c.frame, c.timestamp, c);
    }

    public Object renderBoxText(Object box, Object bitmap, Object recognizer, Continuation completion) {
        OverlayTextContinuation c = completion instanceof OverlayTextContinuation f && resumed(f.label)
                ? f : new OverlayTextContinuation(this, ServiceCycleKt.frame(completion));
        if (resumed(c.label)) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.result);
            return c.result;
        }
        c.box = (Box) box;
        c.sourceBitmap = (Bitmap) bitmap;
        return ReaderPartsKt.readCrop(c.sourceBitmap, c.box, (app.ocr.TextRecognizer) recognizer, c);
    }

    public Object callWithSource(Object source, Object block, Continuation completion) {
        ServiceCallContinuation c = completion instanceof ServiceCallContinuation f && resumed(f.label)
                ? f : new ServiceCallContinuation(this, ServiceCycleKt.frame(completion));
        if (resumed(c.label)) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.result);
            return c.result;
        }
        c.mode = (FrameSource) source;
        c.startedAt = SystemClock.elapsedRealtime();
        return ServiceCycleKt.withWindowsHidden(this, c.mode, block, c);
    }

    public Object runTranslation(Object bitmap, Object box, boolean manga, Object overlay, Continuation completion) {
        TranslateContinuation2 c = completion instanceof TranslateContinuation2 f && resumed(f.label)
                ? f : new TranslateContinuation2(this, ServiceCycleKt.frame(completion));
        if (resumed(c.label)) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.result);
            return c.result;
        }
        c.bitmap = (Bitmap) bitmap;
        c.box = (Box) box;
        c.overlay = (BoxOverlayView) overlay;
        return ServiceCycleKt.translatePage(this, c.bitmap, c.box, manga, c);
    }

    public Object translate(Object text, Object targetLanguage, Object unused, ServiceJobContinuation completion) {
        if (resumed(completion.label)) {
            completion.label &= Integer.MAX_VALUE;
            app.core.mb.b(completion.obj);
            return completion.obj;
        }
        completion.sourceText = (String) text;
        completion.targetLang = targetLanguage != null ? (String) targetLanguage : settings().targetLanguage();
        return ServiceCycleKt.translateText(this, completion.sourceText, completion.targetLang, completion);
    }

    public static Object translate(TranslateService service, Object bitmap, Object box, Object unused, Continuation completion) {
        ServiceTranslateContinuation c = completion instanceof ServiceTranslateContinuation f && resumed(f.label)
                ? f : new ServiceTranslateContinuation(service, ServiceCycleKt.frame(completion));
        if (resumed(c.label)) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.result);
            return c.result;
        }
        c.bitmap = (Bitmap) bitmap;
        return ServiceCycleKt.readMangaPage(service, c.bitmap, (Box) box, c);
    }

    public static Object layoutBlocks(TranslateService service, Object overlay, Object items, Object bitmap, Continuation completion) {
        LayoutContinuation c = completion instanceof LayoutContinuation f && resumed(f.label)
                ? f : new LayoutContinuation(service, ServiceCycleKt.frame(completion));
        if (resumed(c.label)) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.result);
            return c.result;
        }
        c.items = items;
        return ServiceCycleKt.layoutItems((BoxOverlayView) overlay, (List) items, (Bitmap) bitmap, c);
    }

    public static Object renderBlocks(TranslateService service, Object bitmap, Object box, Object tracker, Continuation completion) {
        BlockRenderContinuation c = completion instanceof BlockRenderContinuation f && resumed(f.label)
                ? f : new BlockRenderContinuation(service, ServiceCycleKt.frame(completion));
        if (resumed(c.label)) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.result);
            return c.result;
        }
        c.bitmap = (Bitmap) bitmap;
        c.box = (Box) box;
        c.tracker = (NodeTracker) tracker;
        c.startTime = SystemClock.elapsedRealtime();
        return BandTranslateCoroutine.INSTANCE.translateBands(c.box, c.bitmap, service, true, c.tracker, c);
    }

    public static Object updateOverlay(TranslateService service, Object source, Object overlay, Continuation completion) {
        ServiceUpdateContinuation c = completion instanceof ServiceUpdateContinuation f && resumed(f.label)
                ? f : new ServiceUpdateContinuation(service, ServiceCycleKt.frame(completion));
        if (resumed(c.label)) {
            c.label &= Integer.MAX_VALUE;
            app.core.mb.b(c.result);
            return c.result;
        }
        c.frameSource = (FrameSource) source;
        c.boxOverlay = (BoxOverlayView) overlay;
        return ServiceCycleKt.showOwnWindows(service, c);
    }
}

package app.cyrarex.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.Start;
import app.cyrarex.pipeline.TextBlock;
import app.translate2.Box;
import app.translate2.FrameSource;
import app.translate2.SetupStep;
import app.translate2.SetupTracker;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateServiceTest {
    /** Home's start: consent, then the service in the foreground with its notification; home's stop stops it. */
    @Test
    public void startRunsInForegroundAndStopStops() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", 0).edit().putBoolean("onboarded", true).apply();
        ShadowSettings.setCanDrawOverlays(true);
        ComponentActivity home = (ComponentActivity) Start.launch();
        home.getComposition().click("Start translating (Fast)");
        ShadowLooper.idleMainLooper();
        home.getComposition().click("Got it");
        ShadowLooper.idleMainLooper();
        Intent consent = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(consent, Activity.RESULT_OK, new Intent());
        Intent start = shadowOf(home.getApplication()).getNextStartedService();
        assertEquals(TranslateService.ACTION_START, start.getAction());
        ServiceController<TranslateService> service = Robolectric.buildService(TranslateService.class, start).create();
        service.startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("capture", shadowOf(service.get()).getLastForegroundNotification().getChannelId());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, service.get().getForegroundServiceType());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("capture"));
        assertTrue(TranslateService.running.getValue());
        // Robolectric has no MediaProjection to hand out: the capture ends there, with the message.
        assertEquals(app.getString(R.string.svc_no_frame), service.get().messageView.getText().toString());
        ShadowLooper.idleMainLooper();
        home.getComposition().click(app.getString(R.string.home_stop));
        assertEquals(TranslateService.class.getName(),
                shadowOf(home.getApplication()).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(TranslateService.running.getValue());
        assertNull(TranslateService.instance);
    }

    /** A frame source whose frames are a page of printed English (a fresh copy each time: the cycle recycles frames). */
    static final class Page extends FrameSource {
        volatile Bitmap page;

        Page(Bitmap page) {
            this.page = page;
        }

        Page() {
            this(BitmapFactory.decodeStream(Page.class.getResourceAsStream("/app/translate2/hello.png")));
        }

        public boolean isPaused() {
            return false;
        }

        public boolean seekTo(int first, int second) {
            return false;
        }

        public Bitmap getFrame() {
            frameCount++;
            return page.copy(Bitmap.Config.ARGB_8888, false);
        }

        public void release() {
        }
    }

    /** The app started for en → fr on the phone (ML Kit), the practice done, the service reading the given page. */
    static ServiceController<TranslateService> onPage(Page page) throws Exception {
        Start.launch();
        App.instance.settings().prefs.edit().putString("sourceLang", "en").putString("targetLang", "fr")
                .putBoolean("practiceDone", true).apply();
        App.instance.settings().setEngine("mlkit");
        RemoteModelManager.getInstance().download(new TranslateRemoteModel.Builder("fr").build(),
                new DownloadConditions.Builder().build());
        ServiceController<TranslateService> controller = Robolectric.buildService(TranslateService.class).create();
        controller.get().startCapture(page);
        return controller;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
    }

    /** Runs the main looper until done (the cycle runs on other threads too), 10 s at most. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** A tap on the bubble, then the cycle's end: a page translated with text found, or a message. */
    static void translate(TranslateService service) throws InterruptedException {
        int before = TranslateService.successCount.getValue();
        tap(service.bubble);
        await(() -> TranslateService.successCount.getValue() != before || service.messageView != null);
    }

    static List<String> shown(TranslateService service) {
        List<String> shown = new ArrayList<>();
        for (Object item : service.boxOverlay.items) {
            shown.add(((TextBlock) item).layout.getText().toString());
        }
        return shown;
    }

    /** The view labelled so in the group (a menu, a panel and its rows). */
    static TextView find(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            TextView found = child instanceof ViewGroup g ? find(g, label)
                    : child instanceof TextView t && t.getText().toString().equals(label) ? t : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The core job: a tap on the bubble reads the frame's text, translates it on the phone and draws it over the page. */
    @Test
    public void tapTranslatesTheFrameIntoTheOverlay() throws Exception {
        ServiceController<TranslateService> controller = onPage(new Page());
        TranslateService service = controller.get();
        translate(service);
        assertNull(service.messageView == null ? null : service.messageView.getText().toString());
        // The stand-in word list has no "night": that word stays as read.
        assertEquals(List.of("BONJOUR MONDE", "BON NIGHT"), shown(service));
        // Each over the line it translates (the lines of hello.png: y 18-36 and 54-72).
        Box first = ((TextBlock) service.boxOverlay.items.get(0)).box;
        Box second = ((TextBlock) service.boxOverlay.items.get(1)).box;
        assertTrue(first.top < 30 && first.bottom <= second.top && second.bottom < 90 && second.right < 260);
        assertTrue(service.boxOverlay.isAttachedToWindow());
        assertEquals(View.VISIBLE, service.boxOverlay.getVisibility());
        // A tap takes them away; with an engine that lacks the pair's model, its message stays (not "No text found").
        tap(service.bubble);
        App.instance.settings().setEngine("firefox");
        translate(service);
        assertEquals(App.instance.getString(R.string.err_no_pair_model), service.messageView.getText().toString());
        controller.destroy();
    }

    /** A page turned while its frame was read gets none of its translations; the next tap translates the new page. */
    @Test
    public void pageTurnedDuringTheReadGetsNoneOfItsTranslations() throws Exception {
        Page page = new Page();
        ServiceController<TranslateService> controller = onPage(page);
        TranslateService service = controller.get();
        int before = TranslateService.successCount.getValue();
        tap(service.bubble);
        await(() -> TranslateService.busy.getValue());
        page.page = BitmapFactory.decodeStream(Page.class.getResourceAsStream("/app/translate2/book.png"));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
        page.lastTimestamp = SystemClock.elapsedRealtime();
        await(() -> TranslateService.successCount.getValue() != before);
        assertEquals(View.GONE, service.boxOverlay.getVisibility());
        translate(service);
        assertEquals(List.of("OUI LE LIVRE", "EST BON"), shown(service));
        assertEquals(View.VISIBLE, service.boxOverlay.getVisibility());
        controller.destroy();
    }

    /** Manhwa and manhua: home's comic type, "Download all" gets the language's model, then a Korean (a Chinese) page
     *  is read with that script's recognizer and translated into the overlay. */
    @Test
    public void manhwaAndManhuaPagesTranslateAfterDownloadAll() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("onboarded", true).apply();
        for (String[] comic : new String[][] {{"Manhwa (Korean)", "ko", "korean"}, {"Manhua (Chinese)", "zh", "chinese"}}) {
            ComponentActivity home = (ComponentActivity) Start.launch();
            home.getComposition().click("Comic type");
            home.getComposition().click(comic[0]);
            home.getComposition().click("Download all");
            await(() -> RemoteModelManager.isDownloaded(comic[1]));
            assertTrue(RemoteModelManager.isDownloaded(comic[1]));
            ServiceController<TranslateService> controller = Robolectric.buildService(TranslateService.class).create();
            TranslateService service = controller.get();
            service.startCapture(new Page(BitmapFactory.decodeStream(
                    Page.class.getResourceAsStream("/app/translate2/" + comic[2] + ".png"))));
            translate(service);
            assertEquals(List.of("Hello friend"), shown(service));
            controller.destroy();
        }
    }

    /** A new user: the welcome, then home's start and the consent; the running service asks for the practice, which
     *  opens with the bubble on the screen; the bubble translates its page, and the practice is finished. */
    @Test
    public void practiceOpensOnceTheServiceRunsAndIsFinished() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        ComponentActivity home = (ComponentActivity) Start.launch();
        for (String label : new String[] {"Manga (Japanese)", "Continue without a subscription", "Yes, English", "Start",
                "Got it", "Start translating (Fast)"}) {
            home.getComposition().click(label);
            ShadowLooper.idleMainLooper();
        }
        Intent consent = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertEquals(TranslateService.ACTION_START, shadowOf(home.getApplication()).getNextStartedService().getAction());
        // Robolectric has no MediaProjection to hand out: the capture reads the practice's page.
        ServiceController<TranslateService> controller = Robolectric.buildService(TranslateService.class).create();
        TranslateService service = controller.get();
        service.startCapture(new Page(BitmapFactory.decodeStream(home.getAssets().open("practice/manga.webp"))));
        ShadowLooper.idleMainLooper();
        assertTrue(home.getComposition().print().contains("\"Tap the floating bubble.\""));
        assertTrue(service.bubble.isAttachedToWindow());
        translate(service);
        assertEquals(List.of("Hello", "Thank you"), shown(service));
        home.getComposition().click("Finish");
        ShadowLooper.idleMainLooper();
        assertTrue(home.getComposition().print().contains("\"Well done!\""));
        home.getComposition().click("Finish");
        ShadowLooper.idleMainLooper();
        assertTrue(App.instance.settings().prefs.getBoolean("practiceDone", false));
        assertNull(TranslateService.practiceRequest.getValue());
        assertTrue(home.getComposition().print().contains("\"What are you reading?\""));
        controller.destroy();
    }

    /**
     * The page's sound effects: its cut goes to the sound-effect service in the first commit's strips, the service
     * reads the lettering and answers in the target language, and the overlay shows it over the cut.
     */
    @Test
    public void pageEffectsAreReadByTheServiceAndShown() throws Exception {
        ServiceController<TranslateService> controller = onPage(new Page());
        TranslateService service = controller.get();
        translate(service);
        List<?> effects = service.boxOverlay.sfx;
        assertEquals(1, effects.size());
        TextBlock effect = (TextBlock) effects.get(0);
        assertEquals("Bonjour Monde Bon NIGHT", effect.translation.text); // "HELLO WORLD GOOD NIGHT", word by word
        assertEquals(new Box(0, 0, 260, 90), effect.box); // the whole page of hello.png, one cut
        controller.destroy();
    }

    static TextView menuItem(TranslateService service, String label) {
        touch(service.bubble, MotionEvent.ACTION_DOWN, 10, 10);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(service.bubble, MotionEvent.ACTION_UP, 10, 10);
        TextView item = find(service.popupView, label);
        assertNotNull(label + " not in the quick menu", item);
        return item;
    }

    /** A long press on the bubble opens the quick menu: its engine switch changes the engine, its stop stops. */
    @Test
    public void quickMenuSwitchesEngineAndStops() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Start.launch();
        App.instance.settings().setEngine("mlkit");
        ServiceController<TranslateService> controller = Robolectric.buildService(TranslateService.class).create();
        TranslateService service = controller.get();
        service.startCapture(new Page());
        menuItem(service, app.getString(R.string.adv_engine) + ": " + app.getString(R.string.engine_fast)).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(service.popupView);
        assertEquals("firefox", App.instance.settings().getEngine());
        assertEquals(app.getString(R.string.tune_engine_precise), service.messageView.getText().toString());
        menuItem(service, app.getString(R.string.home_stop)).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
    }

    /** Frames from the accessibility service's screenshots: a tap on the bubble takes one into the translation cycle. */
    @Test
    public void screenshotFrameReachesTheTranslationCycle() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Start.launch();
        OverlayAccessServiceTest.connect();
        ServiceController<TranslateService> controller = Robolectric.buildService(TranslateService.class,
                new Intent(app, TranslateService.class).setAction(TranslateService.ACTION_START)
                        .putExtra(TranslateService.EXTRA_SCREENSHOTS, true)).create().startCommand(0, 1);
        TranslateService service = controller.get();
        assertTrue(service.frameSource instanceof OverlayAccessService.Screenshots);
        // Without a MediaProjection result, the start still goes to the foreground (as startForegroundService requires).
        assertEquals("capture", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, service.getForegroundServiceType());
        tap(service.bubble);
        await(() -> service.messageView != null);
        // The screenshot was taken, but Robolectric's hardware buffer can't become a Bitmap: the cycle ends with
        // "Couldn't capture the screen" (OCR and translation aren't reached here).
        assertEquals("screenshot could not be read", OverlayAccessService.instance.lastError);
        assertEquals(app.getString(R.string.svc_no_frame), service.messageView.getText().toString());
        controller.destroy();
    }

    /** A black frame (a protected app's content) gives the blocked message; the cycle looks again later. */
    @Test
    public void blackFrameGivesTheBlockedMessage() throws Exception {
        Bitmap black = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        Page page = new Page(black);
        ServiceController<TranslateService> controller = onPage(page);
        TranslateService service = controller.get();
        tap(service.bubble);
        await(() -> service.messageView != null);
        assertTrue(page.frameCount > 0);
        assertEquals(service.getString(R.string.svc_no_frame), service.messageView.getText().toString());
        assertTrue(SetupTracker.isDone(service.getSharedPreferences("funnel", 0), SetupStep.P_BLOCKED));
        long read = page.frameCount;
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        await(() -> page.frameCount > read);
        assertTrue(page.frameCount > read);
        controller.destroy();
    }

    /** The bubble shows when the service starts; dragged, it stays where it was left, then docks at the edge. */
    @Test
    public void bubbleAppearsDragsAndDocks() throws Exception {
        ServiceController<TranslateService> controller = onPage(new Page());
        TranslateService service = controller.get();
        App.instance.settings().prefs.edit().putInt("bubbleAutoHideSec", 1).apply();
        ShadowLooper.idleMainLooper();
        assertTrue(service.bubble.isAttachedToWindow());
        assertEquals(View.VISIBLE, service.bubble.getVisibility());
        int x = service.bubbleParams.x;
        int y = service.bubbleParams.y;
        touch(service.bubble, MotionEvent.ACTION_DOWN, 100, 100);
        touch(service.bubble, MotionEvent.ACTION_MOVE, 60, 130);
        touch(service.bubble, MotionEvent.ACTION_UP, 60, 130);
        assertEquals(x - 40, service.bubbleParams.x);
        assertEquals(y + 30, service.bubbleParams.y);
        assertEquals(x - 40, App.instance.settings().prefs.getInt("bubbleX", 0));
        assertFalse(service.bubbleDocked);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(service.bubbleDocked);
        // Half hidden past the nearer (right) edge.
        assertTrue(service.bubbleParams.x > service.frameSource.width - service.bubbleParams.width);
        controller.destroy();
    }

    /** A region dragged out from the quick menu's region item: only the text in it is read and translated. */
    @Test
    public void regionSelectLimitsTheTextRead() throws Exception {
        ServiceController<TranslateService> controller = onPage(new Page());
        TranslateService service = controller.get();
        menuItem(service, service.getString(R.string.region_hint)).performClick();
        ShadowLooper.idleMainLooper();
        int before = TranslateService.successCount.getValue();
        // Around the second line of hello.png (y 54-72).
        touch(service.regionSelector, MotionEvent.ACTION_DOWN, 0, 45);
        touch(service.regionSelector, MotionEvent.ACTION_MOVE, 300, 85);
        touch(service.regionSelector, MotionEvent.ACTION_UP, 300, 85);
        assertNull(service.regionSelector);
        await(() -> TranslateService.successCount.getValue() != before || service.messageView != null);
        assertEquals(List.of("BON NIGHT"), shown(service));
        controller.destroy();
    }

    /** The tune panel's background chip changes the knob and translates again; the panel's revert puts it back. */
    @Test
    public void tunePanelChangesAKnobAndReverts() throws Exception {
        ServiceController<TranslateService> controller = onPage(new Page());
        TranslateService service = controller.get();
        menuItem(service, service.getString(R.string.tune_question)).performClick();
        ShadowLooper.idleMainLooper();
        find(service.tunePanel, service.getString(R.string.set_bg)).performClick();
        await(() -> App.instance.settings().getKnobs().bgStyle != 0);
        assertEquals(1, App.instance.settings().getKnobs().bgStyle);
        assertEquals(service.getString(R.string.tune_bg_dark), service.messageView.getText().toString());
        menuItem(service, service.getString(R.string.tune_question)).performClick();
        ShadowLooper.idleMainLooper();
        find(service.tunePanel, service.getString(R.string.tune_revert)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, App.instance.settings().getKnobs().bgStyle);
        assertNull(service.tunePanel);
        assertEquals(service.getString(R.string.svc_tune_reverted), ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }

    /** The app's intents to the running service: MENU opens the quick menu (Back closes it), PROFILE takes changed settings in. */
    @Test
    public void menuAndProfileIntents() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ServiceController<TranslateService> controller = onPage(new Page());
        TranslateService service = controller.get();
        controller.withIntent(new Intent(app, TranslateService.class).setAction(TranslateService.ACTION_MENU)).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertNotNull(find(service.popupView, app.getString(R.string.home_stop)));
        service.popupView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(service.popupView);
        App.instance.settings().prefs.edit().putBoolean("autoMode", true).apply();
        TranslateService.refresh(app);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TranslateService.ACTION_PROFILE, profile.getAction());
        controller.withIntent(profile).startCommand(0, 3);
        assertTrue(service.liveMode);
        controller.destroy();
    }
}

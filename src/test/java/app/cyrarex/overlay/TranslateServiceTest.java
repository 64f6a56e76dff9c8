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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.Start;
import app.cyrarex.pipeline.TextBlock;
import app.translate2.Box;
import app.translate2.FrameSource;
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
        final Bitmap page = BitmapFactory.decodeStream(Page.class.getResourceAsStream("/app/translate2/hello.png"));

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

    /** The core job: a tap on the bubble reads the frame's text, translates it on the phone and draws it over the page. */
    @Test
    public void tapTranslatesTheFrameIntoTheOverlay() throws Exception {
        Start.launch();
        App.instance.settings().prefs.edit().putString("sourceLang", "en").putString("targetLang", "fr").apply();
        App.instance.settings().setEngine("mlkit");
        RemoteModelManager.getInstance().download(new TranslateRemoteModel.Builder("fr").build(),
                new DownloadConditions.Builder().build());
        ServiceController<TranslateService> controller = Robolectric.buildService(TranslateService.class).create();
        TranslateService service = controller.get();
        service.startCapture(new Page());
        int before = TranslateService.successCount.getValue();
        long now = SystemClock.uptimeMillis();
        service.bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        service.bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        for (int i = 0; i < 200 && TranslateService.successCount.getValue() == before && service.messageView == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertNull(service.messageView == null ? null : service.messageView.getText().toString());
        List<String> shown = new ArrayList<>();
        for (Object item : service.boxOverlay.items) {
            shown.add(((TextBlock) item).layout.getText().toString());
        }
        // The stand-in word list has no "night": that word stays as read.
        assertEquals(List.of("BONJOUR MONDE", "BON NIGHT"), shown);
        // Each over the line it translates (the lines of hello.png: y 18-36 and 54-72).
        Box first = ((TextBlock) service.boxOverlay.items.get(0)).box;
        Box second = ((TextBlock) service.boxOverlay.items.get(1)).box;
        assertTrue(first.top < 30 && first.bottom <= second.top && second.bottom < 90 && second.right < 260);
        assertTrue(service.boxOverlay.isAttachedToWindow());
        assertEquals(View.VISIBLE, service.boxOverlay.getVisibility());
        controller.destroy();
    }

    static TextView menuItem(TranslateService service, String label) {
        long now = SystemClock.uptimeMillis();
        service.bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        service.bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        for (int i = 0; i < service.popupView.getChildCount(); i++) {
            if (((TextView) service.popupView.getChildAt(i)).getText().toString().equals(label)) {
                return (TextView) service.popupView.getChildAt(i);
            }
        }
        throw new AssertionError(label + " not in the quick menu");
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
        long now = SystemClock.uptimeMillis();
        service.bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        service.bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        for (int i = 0; i < 100 && service.messageView == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        // The screenshot was taken, but Robolectric's hardware buffer can't become a Bitmap: the cycle ends with
        // "Couldn't capture the screen" (OCR and translation aren't reached here).
        assertEquals("screenshot could not be read", OverlayAccessService.instance.lastError);
        assertEquals(app.getString(R.string.svc_no_frame), service.messageView.getText().toString());
        controller.destroy();
    }
}

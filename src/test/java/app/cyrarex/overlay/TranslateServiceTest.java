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
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.activity.ComponentActivity;
import app.cyrarex.R;
import app.cyrarex.Start;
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

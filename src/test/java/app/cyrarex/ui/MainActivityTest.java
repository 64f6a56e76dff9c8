package app.cyrarex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.provider.Settings;
import androidx.compose.runtime.Composition;
import app.cyrarex.App;
import app.cyrarex.Start;
import app.cyrarex.overlay.TranslateService;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static MainActivity launchHome() throws Exception {
        App.instance.settings().prefs.edit().putBoolean("onboarded", true).apply();
        return (MainActivity) Start.launch();
    }

    @Test
    public void startAsksForOverlayThenCaptureConsentThenStartsTheService() throws Exception {
        MainActivity activity = launchHome();
        Composition screen = activity.getComposition();
        ShadowActivity shadow = shadowOf(activity);
        assertFalse(screen.getTree().find("Start translating").clickTarget().isEnabled());
        screen.click("Open settings");
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadow.getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        new android.app.Instrumentation().callActivityOnPause(activity);
        new android.app.Instrumentation().callActivityOnResume(activity);
        ShadowLooper.idleMainLooper();
        screen.click("Start translating");
        screen.click("Got it");
        ShadowActivity.IntentForResult consent = shadow.getNextStartedActivityForResult();
        assertEquals(activity.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent().getComponent(),
                consent.intent.getComponent());
        shadow.receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(TranslateService.ACTION_START, service.getAction());
        assertEquals(Activity.RESULT_OK, service.getIntExtra(TranslateService.EXTRA_RESULT_CODE, 0));
    }

    @Test
    public void captureOneAppOnlyAsksTheConsentForOneApp() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        App.instance.settings().prefs.edit().putBoolean("oneAppCapture", true).apply();
        MainActivity activity = launchHome();
        activity.getComposition().click("Start translating");
        activity.getComposition().click("Got it");
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaProjectionConfig.createConfigForUserChoice(), consent.getParcelableExtra(
                "android.media.projection.extra.EXTRA_MEDIA_PROJECTION_CONFIG", MediaProjectionConfig.class));
    }

    @Test
    public void overlayRequestOpensSettingsAndComesBackWhenGranted() throws Exception {
        MainActivity activity = launchHome();
        activity.pendingRoute.setValue("advanced");
        ShadowLooper.idleMainLooper();
        Composition screen = activity.getComposition();
        screen.getTree().find("Draw over other apps").parent.find("Enable").clickTarget().onClick.invoke();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        assertEquals("package:" + activity.getPackageName(), request.getDataString());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

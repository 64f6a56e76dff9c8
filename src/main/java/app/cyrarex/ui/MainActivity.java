package app.cyrarex.ui;

import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.SnapshotState;

import app.cyrarex.App;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.settings.NavRouteContent;
import app.cyrarex.settings.OverlayPermissionPoller;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/** The launcher: hosts the app's screens (NavRouteContent) and asks for the overlay and capture permissions. */
public class MainActivity extends ComponentActivity {
    /** Read by callers to make sure this class is initialised (the decompiled companion's touches); one value. */
    public static final int requestCode = 1;
    public static final int REQUEST_CODE = requestCode;
    public static final int SCREEN_ID = requestCode;
    public static final int STATE = requestCode;
    public static final int initState = requestCode;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** A route asked for (an intent's "route" extra, the service's practice request); NavRouteContent goes there. */
    public final SnapshotState pendingRoute = new SnapshotState(null, m0.t0_2.k);
    final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        takeRoute(getIntent());
        setContent(new NavRouteContent(this, 0));
        // The running service's request for the practice (its bubble is up) opens it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) ->
                TranslateService.practiceRequest.collect((request, next) -> {
                    if (request != null) {
                        pendingRoute.setValue("practice");
                    }
                    return kotlin.Unit.INSTANCE;
                }, c));
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        takeRoute(intent);
    }

    private void takeRoute(Intent intent) {
        String route = intent == null ? null : intent.getStringExtra("route");
        if (route != null) {
            pendingRoute.setValue(route);
        }
    }

    /** Asks for the overlay permission in the system settings and comes back when it is granted. */
    public void openPermissions() {
        if (Settings.canDrawOverlays(this)) {
            return;
        }
        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        handler.postDelayed(new OverlayPermissionPoller(this, SystemClock.uptimeMillis() + 60_000L), 400L);
    }

    /**
     * Start: the overlay permission first, then the system's screen-capture consent (from API 34 for one app the user
     * picks with "oneAppCapture", else the whole screen), then the service.
     */
    public void startCapture() {
        if (!Settings.canDrawOverlays(this)) {
            openPermissions();
            return;
        }
        MediaProjectionManager projections = getSystemService(MediaProjectionManager.class);
        glossary.AppHolder settings = App.instance.settings();
        startActivityForResult(Build.VERSION.SDK_INT < 34 ? projections.createScreenCaptureIntent()
                : projections.createScreenCaptureIntent(settings.prefs.getBoolean("oneAppCapture",
                settings.oneAppCaptureDefault()) ? MediaProjectionConfig.createConfigForUserChoice()
                : MediaProjectionConfig.createConfigForDefaultDisplay()), requestCode);
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (request == requestCode && result == RESULT_OK && data != null) {
            startForegroundService(new Intent(this, TranslateService.class).setAction(TranslateService.ACTION_START)
                    .putExtra(TranslateService.EXTRA_RESULT_CODE, result).putExtra(TranslateService.EXTRA_DATA, data));
        }
    }

    /** Back to the phone's main screen, where the user opens the comic to translate. */
    public void showMain() {
        moveTaskToBack(true);
    }

    /** After the welcome: home, whose start comes first; the practice opens once the service asks for it. */
    public void onReturnHome() {
    }
}

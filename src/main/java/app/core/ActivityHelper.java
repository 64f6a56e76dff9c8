package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.cyrarex.overlay.TranslateService;

/** The translate service's helpers for the screens (its companion in the decompiled code). */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Starts the translate service without a screen capture (it reads the in-app browser's window). */
    public static void launch(Activity activity) {
        if (!Settings.canDrawOverlays(activity)) {
            requestOverlayPermission(activity);
            return;
        }
        activity.startService(new Intent(activity, TranslateService.class).setAction(TranslateService.ACTION_START));
    }

    /** The settings changed: the running service reads them again. */
    public static void refresh(Context context) {
        TranslateService.refresh(context);
    }

    public static void refreshService(Context context) {
        refresh(context);
    }

    /** The page under the overlay changed (the user navigated): the translations shown are out of date. */
    public static void notifyInteraction(Context context) {
        TranslateService service = TranslateService.instance;
        if (service == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            service.clearResults();
        } else {
            new Handler(Looper.getMainLooper()).post(service::clearResults);
        }
    }

    /** Opens the system page where the app may be allowed to draw over other apps. */
    public static void requestOverlayPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

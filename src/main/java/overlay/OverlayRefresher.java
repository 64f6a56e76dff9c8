package overlay;

import android.content.Context;

/** The running translate service reads the settings again (TranslateService.refresh). */
public final class OverlayRefresher {
    private OverlayRefresher() {
    }

    public static void refresh(Context context) {
        app.cyrarex.overlay.TranslateService.refresh(context);
    }
}

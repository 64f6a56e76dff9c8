/*
 * Shows or hides the service's overlay view and resets the service's idle timer. Any pending
 * idleRunnable is removed, and it is posted again to run 45 seconds later only when hiding.
 */
package app.cyrarex.pipeline;

import android.os.Handler;
import android.view.View;

import app.cyrarex.overlay.TranslateService;

public final class ToggleVisibilityTask implements Runnable {
    public final TranslateService service;
    public final boolean visible;

    public ToggleVisibilityTask(TranslateService service, boolean visible) {
        this.service = service;
        this.visible = visible;
    }

    @Override
    public final void run() {
        TranslateService service = this.service;
        View view = service.overlayView;
        ServiceRunnable hideRunnable = service.idleRunnable;
        Handler handler = service.handler;
        boolean showNow = this.visible;
        // A null overlay view skips the visibility change, but the timer is still reset.
        if (view != null) {
            view.setVisibility(showNow ? View.VISIBLE : View.GONE);
        }
        handler.removeCallbacks(hideRunnable);
        if (!showNow) {
            handler.postDelayed(hideRunnable, 45000L);
        }
    }
}

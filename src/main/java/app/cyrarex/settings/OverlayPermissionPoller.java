/*
 * Polls every 400 ms on the activity's handler until overlays may be drawn, then brings
 * MainActivity forward with a fixed set of intent flags.
 */
package app.cyrarex.settings;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;

import app.cyrarex.ui.MainActivity;

import app.core.mb;

public final class OverlayPermissionPoller implements Runnable {
    public final MainActivity activity;
    /**
     * Compared with SystemClock.uptimeMillis, so it must be on that clock, not wall time.
     */
    public final long deadlineMs;

    public OverlayPermissionPoller(MainActivity mainActivity, long j) {
        this.activity = mainActivity;
        this.deadlineMs = j;
    }

    // Re-checks the overlay permission until it is granted or the deadline passes.
    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        if (Settings.canDrawOverlays(mainActivity)) {
            try {
                Intent intent = new Intent(mainActivity, MainActivity.class);
                mainActivity.startActivity(intent.addFlags(805437440));
                return;
            } catch (Throwable th) {
                mb.a(th);
                return;
            }
        }
        // Past the deadline it stops without reposting and without any notice.
        if (SystemClock.uptimeMillis() < this.deadlineMs) {
            mainActivity.handler.postDelayed(this, 400);
        }
    }
}

/*
 * Reacts to changes of the default display (id 0, Android's default display id) while the owning
 * capture is active. It schedules a RebuildTask of kind 8 on the capture's handler after 250 ms.
 * Added and removed displays are ignored.
 */
package app.translate2;

import android.hardware.display.DisplayManager;

import app.translate.RebuildTask;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final ScreenCapture owner;

    public DisplayChangeListener(ScreenCapture owner) {
        this.owner = owner;
    }

    @Override
    public final void onDisplayAdded(int displayId) {}

    @Override
    public final void onDisplayChanged(int displayId) {
        // Other display ids are dropped, and so is any change that arrives while owner.active is
        // false.
        if (displayId == 0 && this.owner.active) {
            ScreenCapture capture = this.owner;
            capture.handler.postDelayed(new RebuildTask(8, capture), 250L);
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {}
}

/*
 * Root frame for an overlay that closes on back or tap: the back key and every finished touch both
 * call dismiss on the DeferredAction given at construction.
 */
package app.cyrarex.pipeline;

import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class OverlayFrameLayout extends FrameLayout {
    public final DeferredAction callback;

    public OverlayFrameLayout(ContextThemeWrapper contextThemeWrapper, DeferredAction deferredAction) {
        super(contextThemeWrapper);
        this.callback = deferredAction;
    }

    // Back key (code 4) is consumed; releasing it dismisses.
    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        v7.j_2.e("event", keyEvent);
        // Every other key takes the normal FrameLayout dispatch. For back, both the down and the
        // up event return true, and only the up triggers dismiss, so a single press dismisses
        // once.
        if (keyEvent.getKeyCode() != 4) {
            return super.dispatchKeyEvent(keyEvent);
        }
        if (keyEvent.getAction() == 1) {
            this.callback.dismiss();
        }
        return true;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        v7.j_2.e("event", motionEvent);
        // Every touch event is consumed, which claims the down event so that the later up (action
        // 1) is delivered here; dismiss runs on that up, once per tap or drag.
        if (motionEvent.getActionMasked() == 1) {
            this.callback.dismiss();
        }
        return true;
    }
}

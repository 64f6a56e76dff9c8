package app.cyrarex.pipeline;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDismissListener implements View.OnTouchListener {
    public final u7.a_2 action;

    public TouchDismissListener(u7.a_2 action) {
        this.action = action;
    }

    // Runs the action on a touch outside the view (ACTION_OUTSIDE).
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Other events return false, so they reach the view as normal.
        if (motionEvent.getActionMasked() != 4) {
            return false;
        }
        // The outside touch is consumed after running the action.
        this.action.g();
        return true;
    }
}

package app.cyrarex.pipeline;

import android.view.ScaleGestureDetector;

import app.translate2.PageMove;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final Session owner;

    public ZoomScaleListener(Session session) {
        this.owner = session;
    }

    // Scales around the focus point, keeping the scale in 1..5 and the page inside the view.
    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        v7.j_2.e("d", scaleGestureDetector);
        Session session = this.owner;
        PageMove move = session.getMove();
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        float focusX = scaleGestureDetector.getFocusX();
        float focusY = scaleGestureDetector.getFocusY();
        int width = Session.stillWidth(session);
        int height = Session.stillHeight(session);
        float oldScale = move.scale;
        float scale = b8.f0_2.c(scaleFactor * oldScale, 1.0f, 5.0f);
        float ratio = scale / oldScale;
        // Keeps the page point under the focus fixed. For example, focus 100, offset 0 and scale 1
        // to 2 give a ratio of 2 and an offset of 100 - 100 * 2 = -100. Content x 100 then maps to
        // 200 - 100 = 100.
        float offsetX = focusX - (focusX - move.offsetX) * ratio;
        float offsetY = focusY - (focusY - move.offsetY) * ratio;
        float one = 1;
        Session.applyMove(session, new PageMove(scale, b8.f0_2.c(offsetX, Math.min(0.0f, (one - scale) * width), 0.0f),
                b8.f0_2.c(offsetY, Math.min(0.0f, (one - scale) * height), 0.0f)));
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        v7.j_2.e("d", scaleGestureDetector);
        Session session = this.owner;
        // onZoom fires only if the pinch ends zoomed in past 1.05.
        if (session.getMove().scale > 1.05f) {
            u7.a_2 onZoom = session.getOnZoom();
            if (onZoom != null) {
                onZoom.g();
            }
        }
    }
}

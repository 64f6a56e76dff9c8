package app.cyrarex.pipeline;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.translate2.PageMove;

public final class ViewerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Session owner;

    public ViewerGestureListener(Session session) {
        this.owner = session;
    }

    // A double tap zooms out when zoomed in, else zooms to 2.5x around the tap point.
    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        v7.j_2.e("e", motionEvent);
        Session session = this.owner;
        PageMove move;
        // The threshold of 1.05 means a scale only slightly above 1 still counts as not zoomed, so
        // the tap zooms in.
        if (session.getMove().scale > 1.05f) {
            move = PageMove.IDENTITY;
        } else {
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            int width = Session.stillWidth(session);
            int height = Session.stillHeight(session);
            float scale = b8.f0_2.c(2.5f, 1.0f, 5.0f);
            // This assumes the page currently sits at scale 1 with offset 0. For example, a tap at
            // x 400 gives 400 - 400 * 2.5 = -600. At width 1000 the range passed is -1500 to 0.
            float ratio = scale / 1.0f;
            float one = 1;
            float offsetX = b8.f0_2.c(rawX - (rawX - 0.0f) * ratio, Math.min(0.0f, (one - scale) * width), 0.0f);
            float offsetY = b8.f0_2.c(rawY - (rawY - 0.0f) * ratio, Math.min(0.0f, (one - scale) * height), 0.0f);
            move = new PageMove(scale, offsetX, offsetY);
        }
        Session.applyMove(session, move);
        // onZoom fires only when the move ends zoomed in.
        if (session.getMove().scale > 1.05f) {
            u7.a_2 onZoom = session.getOnZoom();
            if (onZoom != null) {
                onZoom.g();
            }
        }
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        v7.j_2.e("e", motionEvent);
        // Returning true from onDown makes GestureDetector deliver the following scroll and tap
        // events.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        v7.j_2.e("e2", motionEvent2);
        Session session = this.owner;
        // Scrolling is ignored during a pinch, so the two gestures do not fight over the offsets.
        if (!session.scaleDetector.isInProgress()) {
            PageMove move = session.getMove();
            int width = Session.stillWidth(session);
            int height = Session.stillHeight(session);
            float scale = move.scale;
            // The scroll distance is the previous position minus the current one, so it is
            // negated. Dragging right by 30 raises offsetX by 30.
            float offsetX = move.offsetX + -distanceX;
            float offsetY = move.offsetY + -distanceY;
            float free = 1 - scale;
            // The offset range passed is (1 - scale) * size to 0. At scale 1 this is 0 to 0, so an
            // unzoomed page cannot be panned.
            Session.applyMove(session, new PageMove(scale, b8.f0_2.c(offsetX, Math.min(0.0f, width * free), 0.0f),
                    b8.f0_2.c(offsetY, Math.min(0.0f, free * height), 0.0f)));
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        v7.j_2.e("e", motionEvent);
        // Raw screen coordinates are used, matching the raw coordinates used by the zoom.
        TextBlock textBlock = this.owner.findItemAt((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
        if (textBlock != null) {
            u7.k_2 onItemClick = this.owner.getOnItemClick();
            if (onItemClick != null) {
                onItemClick.F(textBlock);
            }
        }
        return true;
    }
}

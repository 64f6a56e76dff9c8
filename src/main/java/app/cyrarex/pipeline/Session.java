package app.cyrarex.pipeline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import app.cyrarex.overlay.TranslateService;
import app.translate2.Box;
import app.translate2.PageMove;

/**
 * The comic reader view: after a page is translated it shows the still of that page with the translations on it,
 * to be zoomed (pinch, double tap) and panned; a tap on a block shows its original text. Tapping the bubble (which
 * clears the results) gives the page back.
 */
public final class Session extends BoxOverlayView {
    public final ScaleGestureDetector scaleDetector;
    final GestureDetector gestures;
    final TranslateService service;
    PageMove move = PageMove.IDENTITY;
    Bitmap still;
    public u7.a_2 onZoom;
    public u7.k_2 onItemClick;

    public Session(TranslateService service) {
        super(service);
        this.service = service;
        this.scaleDetector = new ScaleGestureDetector(service, new ZoomScaleListener(this));
        this.gestures = new GestureDetector(service, new ViewerGestureListener(this));
        this.onItemClick = new u7.k_2() {
            @Override
            public Object invoke(Object block) {
                service.showBlock((TextBlock) block);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    public PageMove getMove() {
        return move;
    }

    public u7.a_2 getOnZoom() {
        return onZoom;
    }

    public u7.k_2 getOnItemClick() {
        return onItemClick;
    }

    public static int stillWidth(Session session) {
        return session.getWidth();
    }

    public static int stillHeight(Session session) {
        return session.getHeight();
    }

    public static void applyMove(Session session, PageMove move) {
        session.move = move;
        session.invalidate();
    }

    /** The reader shows this still of the translated page until the results are cleared. */
    public void show(Bitmap page) {
        Bitmap old = still;
        still = page;
        move = PageMove.IDENTITY;
        if (old != null && old != page) {
            old.recycle();
        }
        setTouchable(true);
        setVisibility(View.VISIBLE);
        invalidate();
    }

    public boolean isShowingStill() {
        return still != null;
    }

    void setTouchable(boolean touchable) {
        if (getLayoutParams() instanceof WindowManager.LayoutParams lp) {
            lp.flags = touchable ? lp.flags & ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    : lp.flags | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            try {
                (service.accessibilityWm != null ? service.accessibilityWm : service.wm).updateViewLayout(this, lp);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        Bitmap old = still;
        still = null;
        move = PageMove.IDENTITY;
        if (old != null) {
            old.recycle();
            setTouchable(false);
        }
    }

    /** The items with their styles, as (TranslatedSegment, TextStyle) pairs. */
    public ArrayList collectItems() {
        ArrayList pairs = new ArrayList();
        for (Object item : (List<Object>) items) {
            TextBlock block = (TextBlock) item;
            pairs.add(new f7.Pair(block.translation, block.style));
        }
        return pairs;
    }

    /** The block under a point of the screen, through the zoom and the frame scale. */
    public TextBlock findItemAt(int x, int y) {
        getLocationOnScreen(location);
        float scale = scale();
        float fx = ((x - location[0] - move.offsetX) / move.scale + location[0]) / scale;
        float fy = ((y - location[1] - move.offsetY) / move.scale + location[1]) / scale;
        for (Object item : (List<Object>) items) {
            Box box = ((TextBlock) item).box;
            if (fx >= box.left && fx <= box.right && fy >= box.top && fy <= box.bottom) {
                return (TextBlock) item;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (still == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (still == null) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        canvas.translate(move.offsetX, move.offsetY);
        canvas.scale(move.scale, move.scale);
        getLocationOnScreen(location);
        float scale = scale();
        canvas.drawBitmap(still, null, new Rect(-location[0], -location[1],
                Math.round(still.getWidth() * scale) - location[0], Math.round(still.getHeight() * scale) - location[1]), null);
        drawDim(canvas);
        drawBlocks(canvas, items, scale, -location[0], -location[1]);
        canvas.restore();
    }
}

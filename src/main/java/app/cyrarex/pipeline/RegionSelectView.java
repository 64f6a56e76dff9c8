/*
 * A full-screen view that dims whatever is beneath it and lets the user drag out a rectangle.
 * Before the first touch it shows a hint and a cancel line at its centre. After that it draws the
 * rectangle being dragged. On release it reports the rectangle to the listener as a Box in screen
 * coordinates. It reports null instead when the drag is too small or the gesture is cancelled.
 */
package app.cyrarex.pipeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.cyrarex.R;
import app.translate2.Box;

public final class RegionSelectView extends View {
    public final Paint dimPaint;
    public final Paint borderPaint;
    public final Paint fillPaint;
    public final Paint textPaint;
    public final TranslatePanelAction listener;
    /**
     * Kept normalised in view-local pixels, so left is never greater than right and top never
     * greater than bottom.
     */
    public final RectF selectionRect;
    /**
     * Reused on each release for getLocationOnScreen, so no array is allocated per gesture.
     */
    public final int[] locationBuffer;
    /**
     * Set on the first ACTION_DOWN and never cleared here, so the hint text only appears before
     * the first touch.
     */
    public boolean hasSelection;
    public float startX;
    public float startY;

    public RegionSelectView(Context context, TranslatePanelAction listener) {
        super(context);
        this.listener = listener;
        dimPaint = new Paint();
        dimPaint.setColor(Color.argb(110, 0, 0, 0));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.rgb(47, 107, 255));
        // Stroke is 3dp; at density 2 that is 6 pixels.
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);

        fillPaint = new Paint();
        fillPaint.setColor(Color.argb(50, 47, 107, 255));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Uses scaledDensity, so the hint follows the user's font-size setting as well as screen
        // density.
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);

        selectionRect = new RectF();
        locationBuffer = new int[2];
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The dim layer is painted first, so the translucent fill and the border are drawn over
        // it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        if (hasSelection) {
            canvas.drawRect(selectionRect, fillPaint);
            canvas.drawRect(selectionRect, borderPaint);
        } else {
            String hint = getContext().getString(R.string.region_hint);
            canvas.drawText(hint, getWidth() / 2f, getHeight() / 2f, textPaint);
            String cancel = getContext().getString(R.string.region_cancel);
            // The cancel line sits 1.6 text heights below centre; 18sp at scaledDensity 2 gives a
            // 36px size, so 57.6px lower.
            canvas.drawText(cancel, getWidth() / 2f,
                    getHeight() / 2f + textPaint.getTextSize() * 1.6f, textPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            startX = e.getX();
            startY = e.getY();
            hasSelection = true;
            selectionRect.set(startX, startY, startX, startY);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Min and max keep the rectangle valid when dragging up or left of the start point.
            selectionRect.set(
                    Math.min(startX, e.getX()),
                    Math.min(startY, e.getY()),
                    Math.max(startX, e.getX()),
                    Math.max(startY, e.getY()));
        } else if (action == MotionEvent.ACTION_UP) {
            // A selection under 48dp wide or 24dp high counts as cancelled.
            float min = 48 * getResources().getDisplayMetrics().density;
            // At density 2 the limits are 96px wide and 48px high, so a 100 by 40 drag is reported
            // as null.
            if (selectionRect.width() < min || selectionRect.height() < min / 2) {
                listener.invoke(null);
                return true;
            }
            int[] loc = locationBuffer;
            // Adds the view's on-screen origin; with the view at (0, 24), a local top of 100
            // becomes 124.
            getLocationOnScreen(loc);
            // The int casts truncate fractional touch coordinates before the offset is added.
            listener.invoke(new Box(
                    (int) selectionRect.left + loc[0],
                    (int) selectionRect.top + loc[1],
                    (int) selectionRect.right + loc[0],
                    (int) selectionRect.bottom + loc[1]));
            return true;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            listener.invoke(null);
            return true;
        }
        // Redraws after down, move and any unhandled action; release and cancel return earlier
        // without invalidating.
        invalidate();
        return true;
    }
}

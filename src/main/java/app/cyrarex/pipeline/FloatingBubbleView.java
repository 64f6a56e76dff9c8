/*
 * Draws a fixed-size round overlay button and turns raw touches into tap, drag, drag-end,
 * long-press and outside-touch callbacks. onDraw paints a dark disc holding a rounded square of
 * four coloured tiles. While busy the tiles spin and the view keeps asking for frames; when idle
 * with autoOn set, a lime ring is drawn. onTouchEvent follows one gesture at a time: a press posts
 * longPressTask, moving past the touch slop turns the gesture into a drag and cancels that task,
 * and release ends it as a drag end or a tap. Callbacks are fields set from outside, and a null
 * one is skipped.
 */
package app.cyrarex.pipeline;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.cyrarex.overlay.TranslateService;

import app.translate.LongPressTask;

import u7.Function0;
import u7.Function2;

import v7.Intrinsics;

public final class FloatingBubbleView extends View {
    /**
     * Holds uptimeMillis from when busy last turned on. The spin angle is measured from this time,
     * so each busy phase starts at 0°.
     */
    public long busyStartTime;
    public boolean autoOn;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    /**
     * Reset on every press. When it is true at release, no tap is reported.
     */
    public boolean longPressFired;
    public final int touchSlop;
    public final long longPressTimeout;
    public final LongPressTask longPressTask;
    public final Paint backgroundPaint;
    public final Paint tilePaint;
    public final int[] tileColors;
    public final Path clipPath;
    public final RectF iconRect;
    public final Paint ringPaint;
    public final RectF ringRect;
    public final int size;
    public boolean busy;
    public boolean dragging;
    public Function0 onTap;
    public Function0 onOutsideTouch;
    public Function0 onLongPress;
    public Function0 onDragEnd;
    public Function2 onDrag;

    public FloatingBubbleView(TranslateService service, int overlaySize, int alpha) {
        // Paint(1) sets the anti-alias flag. The ring stroke is 7% of the side, for example 7 px
        // on a 100 px view.
        super(service);
        this.size = overlaySize;
        this.backgroundPaint = new Paint(1);
        this.backgroundPaint.setColor(Color.rgb(15, 17, 21));
        this.tilePaint = new Paint(1);
        this.tileColors = new int[]{Color.rgb(255, 107, 74), Color.rgb(139, 124, 255), Color.rgb(46, 197, 255), Color.rgb(212, 240, 74)};
        this.clipPath = new Path();
        this.iconRect = new RectF();
        Paint q2 = new Paint(1);
        q2.setStyle(Paint.Style.STROKE);
        q2.setStrokeWidth(overlaySize * 0.07f);
        q2.setStrokeCap(Paint.Cap.ROUND);
        Paint.Align align = Paint.Align.CENTER;
        this.ringPaint = q2;
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setTextAlign(align);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(((float) overlaySize) * 0.36f);
        this.ringRect = new RectF();
        this.touchSlop = ViewConfiguration.get(service).getScaledTouchSlop();
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
        this.longPressTask = new LongPressTask(9, this);
        // alpha is read as a percentage: the value from b8.f0_2.d with 30 and 100 is divided by
        // 100.
        setAlpha(((float) b8.f0_2.d(alpha, 30, 100)) / 100.0f);
    }

    public final boolean getAutoOn() {
        return this.autoOn;
    }

    public final boolean getBusy() {
        return this.busy;
    }

    public final Function2 getOnDrag() {
        return this.onDrag;
    }

    public final Function0 getOnDragEnd() {
        return this.onDragEnd;
    }

    public final Function0 getOnLongPress() {
        return this.onLongPress;
    }

    public final Function0 getOnOutsideTouch() {
        return this.onOutsideTouch;
    }

    public final Function0 getOnTap() {
        return this.onTap;
    }

    public final void onDetachedFromWindow() {
        // Removes a pending long press so it cannot fire after the view is detached.
        removeCallbacks(this.longPressTask);
        super.onDetachedFromWindow();
    }

    public final void onDraw(Canvas canvas) {
        Intrinsics.e("canvas", canvas);
        int i = this.size;
        // f is the centre on both axes. The disc's radius leaves one stroke width for the ring,
        // for example radius 43 on a 100 px view.
        float f = ((float) i) / 2.0f;
        Paint paint = this.ringPaint;
        canvas.drawCircle(f, f, f - paint.getStrokeWidth(), this.backgroundPaint);
        // The icon side f2 is 48% of the view, and f3 is its centred top-left. Each tile's side f4
        // is 47% of the icon, which leaves a 6% gap. On 100 px: f2 = 48, f3 = 26, f5 = 74, f4 =
        // 22.56.
        float f2 = ((float) i) * 0.48f;
        float f3 = (f - (f2 / 2.0f)) - 0.0f;
        float f4 = 0.0f + (f2 * 0.47f);
        float f5 = f3 + f2;
        RectF rectF = this.iconRect;
        rectF.set(f3, f3, f5, f5);
        Path path = this.clipPath;
        path.reset();
        float f6 = 0.23f * f2;
        path.addRoundRect(rectF, f6, f6, Path.Direction.CW);
        // The rotation and the clip apply only between save and restore, so the ring drawn
        // afterwards is neither turned nor clipped.
        canvas.save();
        if (this.busy) {
            // one full turn every 1.2 s while busy
            canvas.rotate((SystemClock.uptimeMillis() - this.busyStartTime) % 1200L * 360.0f / 1200L, f, f);
        }
        canvas.clipPath(path);
        Paint paint2 = this.tilePaint;
        int[] iArr = this.tileColors;
        int i2 = 0;
        while (i2 < 4) {
            paint2.setColor(iArr[i2]);
            // Tile i sits in column i % 2 and row i / 2. An offset of f2 - f4 puts the second tile
            // flush with the icon's far edge, so tile 3 lands at (51.44, 51.44) on 100 px.
            int i3 = i2 % 2;
            int i4 = i2 / 2;
            float f7 = (float) i3;
            float f8 = f2 - f4;
            float f9 = f7 * f8;
            float f10 = f3 + f9;
            float f11 = (float) i4;
            float f12 = f3 + (f11 * f8);
            canvas.drawRect(f10, f12, f10 + f4, f12 + f4, paint2);
            i2++;
        }
        canvas.restore();
        // The ring rect is inset by half the stroke plus 1 px, so the stroke stays inside the
        // view: 4.5 to 95.5 on 100 px.
        float strokeWidth = (paint.getStrokeWidth() / 2.0f) + 1.0f;
        RectF rectF2 = this.ringRect;
        rectF2.set(strokeWidth, strokeWidth, ((float) i) - strokeWidth, ((float) i) - strokeWidth);
        // While busy, every draw schedules the next frame until setBusy(false), and no ring is
        // drawn.
        if (this.busy) {
            postInvalidateOnAnimation();
        } else if (this.autoOn) {
            paint.setColor(Color.rgb(212, 240, 74));
            canvas.drawArc(rectF2, 0.0f, 360.0f, false, paint);
        }
    }

    public final void onMeasure(int i, int i2) {
        int i3 = this.size;
        setMeasuredDimension(i3, i3);
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.e("e", motionEvent);
        // Masked actions are 0 down, 1 up, 2 move, 3 cancel and 4 outside. Any other action falls
        // through and returns true.
        int actionMasked = motionEvent.getActionMasked();
        LongPressTask longPressTask = this.longPressTask;
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        // An outside touch only fires onOutsideTouch and returns false, leaving
                        // the gesture state unchanged.
                        if (actionMasked == 4) {
                            Function0 action = this.onOutsideTouch;
                            if (action != null) {
                                action.invoke();
                            }
                            return false;
                        }
                    } else {
                        removeCallbacks(longPressTask);
                        if (this.dragging) {
                            this.dragging = false;
                            Function0 action2 = this.onDragEnd;
                            if (action2 != null) {
                                action2.invoke();
                                return true;
                            }
                        }
                    }
                } else {
                    if (!this.dragging) {
                        if (Math.abs(motionEvent.getRawX() - this.downX) > ((float) this.touchSlop) || Math.abs(motionEvent.getRawY() - this.downY) > ((float) this.touchSlop)) {
                            this.dragging = true;
                            removeCallbacks(longPressTask);
                        }
                    }
                    if (this.dragging) {
                        Function2 function2 = this.onDrag;
                        if (function2 != null) {
                            // Deltas are truncated to int, and lastX/lastY advance by exactly
                            // those amounts, so fractions carry over. With lastX 10.0 and raw
                            // 13.7, the view reports 3 and sets lastX to 13.0; a next raw of 14.2
                            // then reports 1.
                            function2.invoke(Integer.valueOf((int) (motionEvent.getRawX() - this.lastX)), Integer.valueOf((int) (motionEvent.getRawY() - this.lastY)));
                        }
                        this.lastX += (float) ((int) (motionEvent.getRawX() - this.lastX));
                        this.lastY += (float) ((int) (motionEvent.getRawY() - this.lastY));
                        return true;
                    }
                }
            } else {
                // Release cancels the long press. A drag ends through onDragEnd; otherwise a tap
                // is reported unless the long press fired. dragging stays set until the next
                // press.
                removeCallbacks(longPressTask);
                if (this.dragging) {
                    Function0 action3 = this.onDragEnd;
                    if (action3 != null) {
                        action3.invoke();
                        return true;
                    }
                } else if (!this.longPressFired) {
                    Function0 action4 = this.onTap;
                    if (action4 != null) {
                        action4.invoke();
                    }
                }
            }
            return true;
        }
        this.downX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        this.downY = rawY;
        this.lastX = this.downX;
        this.lastY = rawY;
        this.dragging = false;
        this.longPressFired = false;
        // A press starts a fresh gesture: positions and flags reset, and the long press is posted
        // after the system timeout.
        postDelayed(longPressTask, this.longPressTimeout);
        return true;
    }

    public final void setAutoOn(boolean z2) {
        if (this.autoOn != z2) {
            this.autoOn = z2;
            invalidate();
        }
    }

    public final void setBusy(boolean z2) {
        if (this.busy != z2) {
            this.busy = z2;
            // The start time is set only when busy turns on, so a repeated setBusy(true) does not
            // restart the spin.
            if (z2) {
                this.busyStartTime = SystemClock.uptimeMillis();
            }
            invalidate();
        }
    }

    public final void setOnDrag(Function2 function2) {
        this.onDrag = function2;
    }

    public final void setOnDragEnd(Function0 action) {
        this.onDragEnd = action;
    }

    public final void setOnLongPress(Function0 action) {
        this.onLongPress = action;
    }

    public final void setOnOutsideTouch(Function0 action) {
        this.onOutsideTouch = action;
    }

    public final void setOnTap(Function0 action) {
        this.onTap = action;
    }
}

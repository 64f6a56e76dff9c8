package app.translate;

import app.cyrarex.pipeline.FloatingBubbleView;

// Posted on a view after the long-press timeout; kind 9: the bubble's long press.
public final class LongPressTask implements Runnable {
    public final int kind;
    public final Object target;

    public LongPressTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
            default:
                FloatingBubbleView bubble = (FloatingBubbleView) this.target;
                if (!bubble.dragging) {
                    bubble.longPressFired = true;
                    if (bubble.onLongPress != null) {
                        bubble.onLongPress.invoke();
                    }
                }
                return;
        }
    }
}

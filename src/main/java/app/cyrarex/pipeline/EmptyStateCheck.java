/*
 * Reports whether the given overlay view has no items: g returns the negation of getHasItems,
 * boxed, on every call.
 */
package app.cyrarex.pipeline;

import u7.a_2;

public final class EmptyStateCheck
        implements a_2 {
    public final int kind;
    public final BoxOverlayView overlay;

    public EmptyStateCheck(BoxOverlayView boxOverlayView) {
        this(boxOverlayView, 0);
    }

    public EmptyStateCheck(BoxOverlayView boxOverlayView, int kind) {
        this.kind = kind;
        this.overlay = boxOverlayView;
    }

    @Override
    public final Object g() {
        BoxOverlayView boxOverlayView = this.overlay;
        // Kind 0 and every other kind reach the same negated check, so kind never changes the
        // result.
        switch (this.kind) {
            default: {
                return !boxOverlayView.getHasItems();
            }
            case 0:
        }
        return !boxOverlayView.getHasItems();
    }
}

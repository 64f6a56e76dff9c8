/*
 * Listens for MediaProjection events on behalf of one ScreenCapture and reacts by reading that
 * capture's fields at call time. A content resize may rebuild the capture surface and notify its
 * resize callback. A visibility change is logged and passed to its visibility listener, and a stop
 * goes to its result callback. The class holds no state other than the capture reference.
 */
package app.translate2;

import android.media.projection.MediaProjection;
import bb.ResizeCallback;
import f7.Pair;
import u7.Function1;

public final class CaptureCallback extends MediaProjection.Callback {
    public final ScreenCapture capture;

    public CaptureCallback(ScreenCapture screenCapture) {
        this.capture = screenCapture;
    }

    @Override // android.media.projection.MediaProjection.Callback
    public final void onCapturedContentResize(int width, int height) {
        ScreenCapture screenCapture = this.capture;
        int frameWidth = screenCapture.frameWidth;
        int frameHeight = screenCapture.frameHeight;
        LineFormatter lineFormatter = screenCapture.log;
        if (lineFormatter != null) {
            lineFormatter.F("captured content: " + width + "×" + height + " (frame " + frameWidth + "×" + frameHeight + ")");
        }
        // Zero or negative sizes are ignored, and nothing is resized unless the capture has
        // resizing enabled; the log line above is written either way.
        if (width > 0 && height > 0 && screenCapture.resizeEnabled) {
            // content matches the frame with width and height swapped
            boolean swapped = width == frameHeight && height == frameWidth;
            // content and frame differ in portrait/landscape orientation
            boolean orientationChanged = (width > height) != (frameWidth > frameHeight);
            int densityDpi = screenCapture.context.getResources().getConfiguration().densityDpi;
            // A pending size takes precedence over the reported content size. In each branch the
            // resize callback is told only when rebuildSurface returns true.
            Pair pair = screenCapture.pendingPair;
            if (pair != null) {
                if (screenCapture.rebuildSurface(((Number) pair.f).intValue(), ((Number) pair.g).intValue(), densityDpi)) {
                    ResizeCallback resizeCallback = screenCapture.resizeCallback;
                    if (resizeCallback != null) {
                        resizeCallback.onResized(pair.f, pair.g, "from captured content");
                    }
                }
            } else if (swapped) {
                if (screenCapture.rebuildSurface(width, height, densityDpi)) {
                    ResizeCallback resizeCallback = screenCapture.resizeCallback;
                    if (resizeCallback != null) {
                        resizeCallback.onResized(width, height, "from captured content");
                    }
                }
            } else if (orientationChanged && screenCapture.isFinished()) {
                ResizeCallback resizeCallback = screenCapture.resizeCallback;
                if (resizeCallback != null) {
                    resizeCallback.onResized(screenCapture.frameWidth, screenCapture.frameHeight, "from captured content");
                }
            }
        }
    }

    @Override // android.media.projection.MediaProjection.Callback
    public final void onCapturedContentVisibilityChanged(boolean z) {
        LineFormatter l = this.capture.log;
        if (l != null) {
            l.F(z ? "captured app is on screen" : "captured app is hidden");
        }
        Function1 visibilityListener = this.capture.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.F(Boolean.valueOf(z));
        }
    }

    @Override // android.media.projection.MediaProjection.Callback
    public final void onStop() {
        // A stopped projection is reported only through the result callback; no logging or cleanup
        // happens here.
        this.capture.resultCallback.g();
    }
}

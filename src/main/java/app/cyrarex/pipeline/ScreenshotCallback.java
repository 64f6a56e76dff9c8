package app.cyrarex.pipeline;

import android.accessibilityservice.AccessibilityService;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;

import app.cyrarex.overlay.OverlayAccessService;
import strings.StringFormatter;

/**
 * Bridges a screenshot request to a waiting continuation. Success resumes it with a BitmapRegion,
 * and failure or an unreadable image resumes it with null.
 */
public final class ScreenshotCallback implements AccessibilityService.TakeScreenshotCallback {
    public final ta.g_2 continuation;
    public final Rect bounds;
    public final OverlayAccessService service;

    public ScreenshotCallback(OverlayAccessService service, ta.g_2 continuation, Rect bounds) {
        this.service = service;
        this.continuation = continuation;
        this.bounds = bounds;
    }

    public final void onFailure(int code) {
        // The refusal code is kept in lastError for later display.
        service.lastError = StringFormatter.appendNumber(code, "system refused, code ");
        if (continuation.u()) {
            continuation.resumeWith(null);
        }
    }

    public final void onSuccess(AccessibilityService.ScreenshotResult result) {
        v7.j_2.e("result", result);
        HardwareBuffer hardwareBuffer = result.getHardwareBuffer();
        v7.j_2.d("getHardwareBuffer(...)", hardwareBuffer);
        Bitmap bitmap = null;
        try {
            Bitmap copy = null;

            // The screenshot is copied to a software bitmap before the hardware buffer is closed.
            try {
                Bitmap wrapped = Bitmap.wrapHardwareBuffer(hardwareBuffer, result.getColorSpace());
                if (wrapped != null) {
                    // A mutable ARGB_8888 copy is made so the bitmap stays usable once the
                    // hardware buffer is closed.
                    copy = wrapped.copy(Bitmap.Config.ARGB_8888, true);
                }
            } catch (Throwable ignored) {
            }

            bitmap = copy;
        } finally {
            // Closed in finally, so the buffer is released even when wrapping or copying throws.
            hardwareBuffer.close();
        }
        // Covers both a null wrap and an exception during the copy.
        if (bitmap == null) {
            service.lastError = "screenshot could not be read";
        }
        if (continuation.u()) {
            continuation.resumeWith(bitmap != null ? new BitmapRegion(bitmap, this.bounds) : null);
        } else if (bitmap != null) {
            bitmap.recycle();
        }
    }
}

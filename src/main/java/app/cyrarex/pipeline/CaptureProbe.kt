/*
 * Samples one pixel of a captured frame, places a small square overlay over that spot, then polls
 * fresh frames for a magenta-like shift there. Up to eight rounds run, each 700 ms apart, but the
 * first round that gets a baseline frame decides the result and logs it. Only a change of the
 * exclusion flag triggers the notify, refresh and re-evaluate sequence.
 */
package app.cyrarex.pipeline

import android.graphics.Color
import android.view.View
import app.cyrarex.overlay.TranslateService
import app.translate2.CrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Probe: show a magenta marker window and check whether it shows up in the captured frames.
 * The result goes to [TranslateService.overlayExcludedFromCapture] and to the log.
 */
internal suspend fun TranslateService.captureProbe() {
    repeat(8) {
        delay(700)
        // A missing frame source ends the probe at once, with no log line.
        val src = frameSource ?: return
        val px = (24 * resources.displayMetrics.density).toInt()
        val baseY = src.height / 3   // a third of the way down, at the left edge

        val base = withContext(Dispatchers.Default) { src.bitmap() } ?: return@repeat
        val x = (px / 2).coerceIn(0, base.width - 1)
        // The sample point is the centre of the marker square, clamped to the bitmap; at density
        // 2, px is 48, so x is 24 and y is baseY + 24.
        val y = (baseY + px / 2).coerceIn(0, base.height - 1)
        val before = base.getPixel(x, y)
        base.recycle()

        val view = View(this).apply { setBackgroundColor(0xFFFF00FF.toInt()) } // magenta marker
        val lp = overlayParams(px, px, 792).apply {
            this.x = 0
            this.y = baseY
            alpha = overlayAlpha()
            windowAnimations = 0
        }
        try {
            addOverlay(view, lp)
        } catch (t: Throwable) { return }

        var captured = false
        var after = before
        try {
            for (attempt in 0 until 6) {
                delay(150)
                val b = withContext(Dispatchers.Default) { src.bitmap() } ?: continue
                after = b.getPixel(x, y)
                b.recycle()
                // The absolute test catches a strongly magenta pixel; the relative test catches a
                // faded marker by its rise in red and blue over the baseline.
                val toRed = Color.red(after) > 140 && Color.blue(after) > 140 && Color.green(after) < 120
                val relative = Color.red(after) - Color.red(before) > 40 &&
                    Color.blue(after) - Color.blue(before) > 40 && Color.green(after) - Color.green(before) < 20
                if (toRed || relative) { captured = true; break }
            }
        } finally {
            // Removal runs even on cancellation, retrying through wm if the first manager fails.
            try { (overlayWindowManager ?: wm).removeView(view) } catch (_: Throwable) {
                try { wm.removeView(view) } catch (_: Throwable) {}
            }
        }

        captureProbedAt = android.os.SystemClock.elapsedRealtime()
        // A marker absent from every polled frame means overlays are excluded from capture.
        val hideNeeded = !captured
        if (hideNeeded != overlayExcludedFromCapture) {
            overlayExcludedFromCapture = hideNeeded; onCaptureModeChanged()
            captureModeDirty = true
            withContext(Dispatchers.Main.immediate) { refreshOverlays() }
            reevaluateCapture()
        }
        CrashLogger.log(
            (if (captured) "capture: our windows are in the frame (working as with full-screen capture)"
            else "capture: our windows are not in the frame — translation is not hidden, frames are read continuously") +
                " · marker #%06X → #%06X".format(before and 0xFFFFFF, after and 0xFFFFFF),
        )
        return
    }
    CrashLogger.log("capture: probe failed — no frames")
}

/*
 * Mirrors the screen through MediaProjection into a virtual display whose surface feeds an
 * ImageReader, with every callback delivered on one dedicated handler thread. start() must run
 * first: it sizes the surface from the window metrics and registers the projection and display
 * listeners. Size changes rebuild the ImageReader and move the display onto its surface, swapping
 * the reader and latest image under lock so getFrame never copies from a closed image. getFrame
 * copies the latest image into a fresh Bitmap, and release tears everything down and stops the
 * thread.
 */
package app.translate2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.WindowManager

import app.cyrarex.overlay.TranslateService

import app.cyrarex.pipeline.ServiceAction

class ScreenCapture(
    val service: TranslateService, val mediaProjection: MediaProjection,
    @JvmField val resultCallback: ServiceAction,
) : FrameSource() {

    /**
     * The thread starts at construction; the handler bound to its looper receives projection,
     * image and display callbacks, and release quits it.
     */
    val captureThread = HandlerThread("screen-capture").apply { start() }
    @JvmField val handler = Handler(captureThread.looper)

    /**
     * Stays null until start() creates it and again after release().
     */
    var virtualDisplay: VirtualDisplay? = null
    @JvmField var imageReader: ImageReader? = null

    // Guards latestImage and imageReader, which are swapped when the surface is rebuilt
    // for a new window size.
    @JvmField val lock = Any()
    @JvmField var latestImage: Image? = null

    val projectionCallback = CaptureCallback(this)
    val displayListener = DisplayChangeListener(this)

    // Read by CaptureCallback, DisplayChangeListener and ImageAvailableHandler.
    @JvmField var log: LineFormatter? = null
    @JvmField var resizeEnabled = true
    @JvmField val context: Context = service
    @JvmField var resizeCallback: bb.ResizeCallback? = null
    @JvmField var visibilityListener: u7.Function1? = null
    /**
     * isPaused is derived from this flag.
     */
    @JvmField var active = true
    @JvmField val frameSignal = FrameSignal()

    /** Paused while the capture is switched off (the service pauses it while the captured app is hidden). */
    override fun isPaused(): Boolean = !active

    /**
     * Both values are treated as width and height; the result reports whether the surface was
     * actually rebuilt.
     */
    override fun seekTo(first: Int, second: Int): Boolean = resize(first, second)


    fun start() {
        val (W, H, density) = currentWindowSize()
        frameWidth = W; frameHeight = H
        mediaProjection.registerCallback(projectionCallback, handler)
        // RGBA_8888 gives the 4 bytes per pixel that getFrame assumes; up to 4 images may be held
        // at once.
        val reader = ImageReader.newInstance(W, H, PixelFormat.RGBA_8888, 4)
        reader.setOnImageAvailableListener(ImageAvailableHandler(this), handler)
        imageReader = reader
        virtualDisplay = mediaProjection.createVirtualDisplay(
            "screen-translate", W, H, density,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            reader.surface, null, handler
        )
        // A failure to register the display listener is ignored, and capture continues without it.
        runCatching {
            (service.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
                .registerDisplayListener(displayListener, handler)
        }
    }

    /** Prefers the translation window's size when it differs from the configured screen size. */
    override fun refreshSize(): Boolean {
        val (cfgW, cfgH, density) = currentWindowSize()
        val window = windowSize
        // With a configured size of 1080×2400 and a window of 1080×2200, the surface is rebuilt at
        // 1080×2200.
        return if (window != null && (window.first != cfgW || window.second != cfgH)) {
            logger?.log("screen size from configuration ${cfgW}×${cfgH}, " +
                "translation window ${window.first}×${window.second} — using the window")
            rebuildSurface(window.first, window.second, density)
        } else rebuildSurface(cfgW, cfgH, density)
    }

    /** Resize the surface to the given size at the current screen density. */
    override fun resize(width: Int, height: Int): Boolean {
        // Density is read from the current configuration on every call.
        val density = service.resources.configuration.densityDpi
        return rebuildSurface(width, height, density)
    }

    @Synchronized
    fun rebuildSurface(W: Int, H: Int, density: Int): Boolean {
        // Non-positive or unchanged sizes are rejected, so repeated calls with the same size do
        // nothing and return false.
        if (W <= 0 || H <= 0 || (W == frameWidth && H == frameHeight)) return false
        val oldSize = "$frameWidth×$frameHeight"
        val oldReader = imageReader
        // The new reader is built outside the lock so that getFrame is blocked only for the field
        // swap.
        val reader = ImageReader.newInstance(W, H, PixelFormat.RGBA_8888, 4)
        reader.setOnImageAvailableListener(ImageAvailableHandler(this), handler)
        synchronized(lock) {
            // The held image belongs to the old reader and size, so it is closed rather than kept.
            latestImage?.close(); latestImage = null
            frameWidth = W; frameHeight = H
            imageReader = reader
        }
        // Failures in resize or setSurface are swallowed after the size fields have already
        // changed.
        runCatching {
            virtualDisplay?.resize(W, H, density)
            virtualDisplay?.setSurface(reader.surface)
        }
        // The old reader is closed only after the display has switched to the new surface.
        runCatching { oldReader?.close() }
        logger?.log("frame rebuilt: $oldSize → ${W}×${H}")
        return true
    }

    fun currentWindowSize(): Triple<Int, Int, Int> {
        val wm = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val density = service.resources.configuration.densityDpi
        // API 30 and later use the maximum window bounds; older versions read the default
        // display's real metrics.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = wm.maximumWindowMetrics.bounds
            Triple(bounds.width(), bounds.height(), density)
        } else {
            @Suppress("DEPRECATION")
            val metrics = android.util.DisplayMetrics()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(metrics)
            Triple(metrics.widthPixels, metrics.heightPixels, density)
        }
    }

    /** Copy the latest frame into a Bitmap. The Image itself stays owned by this class. */
    override fun getFrame(): Bitmap? {
        synchronized(lock) {
            // Returns null when no image has arrived yet, and also when copying throws.
            val image = latestImage ?: return null
            return runCatching {
                val plane = image.planes[0]
                val w = image.width
                val h = image.height
                val rowStride = plane.rowStride
                val pixelStride = plane.pixelStride
                val buffer = plane.buffer
                // Bitmap does not accept rowStride != w*4 directly, so we assemble the frame into a tight buffer
                val bitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888)
                // Fast path: rows are tightly packed, so the buffer can be copied straight into
                // the bitmap.
                if (pixelStride == 4 && rowStride == w * 4 && buffer.capacity() >= w * h * 4) {
                    buffer.rewind()
                    bitmap.copyPixelsFromBuffer(buffer)
                } else {
                    // Otherwise each row is read from its rowStride offset and its padding
                    // dropped: with w 1080 and rowStride 4352, 4320 bytes are kept per row and 32
                    // skipped.
                    val packed = java.nio.ByteBuffer.allocate(w * h * 4)
                    val row = ByteArray(w * 4)
                    for (y in 0 until h) {
                        buffer.position(y * rowStride)
                        // minOf stops the read at the end of the buffer when the last row is
                        // shorter than a full row.
                        buffer.get(row, 0, minOf(row.size, buffer.remaining()))
                        packed.put(row)
                    }
                    packed.rewind()
                    bitmap.copyPixelsFromBuffer(packed)
                }
                bitmap
            }.getOrNull()
        }
    }

    override fun release() {
        // Teardown runs listener, callback, display, image and reader, projection, then thread,
        // each in runCatching so one failure does not skip the steps after it.
        runCatching {
            (service.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).unregisterDisplayListener(displayListener)
        }
        runCatching { mediaProjection.unregisterCallback(projectionCallback) }
        runCatching { virtualDisplay?.release() }
        virtualDisplay = null
        synchronized(lock) {
            runCatching { latestImage?.close() }
            latestImage = null
            runCatching { imageReader?.close() }
            imageReader = null
        }
        runCatching { mediaProjection.stop() }
        // quitSafely lets messages already due finish before the looper stops.
        captureThread.quitSafely()
    }
}

package app.translate2;

import android.media.Image;
import android.media.ImageReader;
import android.os.SystemClock;

import kotlin.Unit;

public final class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {
    public final ScreenCapture capture;

    public ImageAvailableHandler(ScreenCapture capture) {
       this.capture = capture;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
       ScreenCapture screenCapture = this.capture;
       Image image = null;
       try {
          image = imageReader.acquireLatestImage();
       } catch (Exception ignored) {
       }
       if (image != null) {
          synchronized(screenCapture.lock) {
             // Frames from a reader that has since been replaced are dropped.
             if (imageReader != screenCapture.imageReader) {
                image.close();
             } else {
                Image previous = screenCapture.latestImage;
                if (previous != null) {
                   previous.close();
                }
                screenCapture.latestImage = image;
                screenCapture.frameCount += 1L;
                screenCapture.lastTimestamp = SystemClock.elapsedRealtime();
             }
          }
          screenCapture.frameSignal.signal(Unit.INSTANCE);
       }
    }
}

package app.translate2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

/**
 * Frames from the in-app browser's own window (TextUtils2 attaches it): PixelCopy copies the window's surface into a
 * bitmap (CopyFinishListener), answering on a thread of its own, so the main thread may wait for it. No screen capture
 * permission is needed, and the app's overlay windows are never in these frames.
 */
public final class WindowFrameCapture extends FrameSource {
    public static volatile Window window;
    public static volatile WebView view;
    public static volatile boolean visible;
    final HandlerThread copies = new HandlerThread("window-copy");

    public WindowFrameCapture(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        frameWidth = width = metrics.widthPixels;
        frameHeight = metrics.heightPixels;
        copies.start();
    }

    @Override
    public boolean isFinished() {
        return window == null;
    }

    @Override
    public boolean isPaused() {
        return !visible;
    }

    @Override
    public boolean seekTo(int first, int second) {
        return false;
    }

    @Override
    public boolean refreshSize() {
        View root = root();
        return root != null && resize(root.getWidth(), root.getHeight());
    }

    @Override
    public boolean resize(int w, int h) {
        if (w <= 0 || h <= 0 || (w == frameWidth && h == frameHeight)) {
            return false;
        }
        frameWidth = width = w;
        frameHeight = h;
        return true;
    }

    static View root() {
        Window w = window;
        return w != null ? w.getDecorView() : view;
    }

    @Override
    public Bitmap getFrame() {
        Window w = window;
        View root = w != null ? w.getDecorView() : null;
        if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Ref.BooleanRef copied = new Ref.BooleanRef();
        CountDownLatch done = new CountDownLatch(1);
        PixelCopy.request(w, bitmap, new CopyFinishListener(copied, done), new Handler(copies.getLooper()));
        try {
            done.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!copied.element) {
            bitmap.recycle();
            return null;
        }
        frameCount++;
        lastTimestamp = SystemClock.elapsedRealtime();
        return bitmap;
    }

    @Override
    public void release() {
        copies.quitSafely();
    }
}

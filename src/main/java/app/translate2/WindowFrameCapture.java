package app.translate2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Frames from the in-app browser's own window (TextUtils2 attaches it): the window is drawn into a bitmap on the
 * main thread. No screen capture permission is needed, and the app's overlay windows are never in these frames.
 */
public final class WindowFrameCapture extends FrameSource {
    public static volatile Window window;
    public static volatile WebView view;
    public static volatile boolean visible;

    public WindowFrameCapture(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        frameWidth = width = metrics.widthPixels;
        frameHeight = metrics.heightPixels;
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
        View root = root();
        if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0) {
            return null;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return draw(root);
        }
        Bitmap[] out = new Bitmap[1];
        CountDownLatch done = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                out[0] = draw(root);
            } finally {
                done.countDown();
            }
        });
        try {
            done.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return out[0];
    }

    Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        frameCount++;
        lastFrameTime = android.os.SystemClock.elapsedRealtime();
        return bitmap;
    }

    @Override
    public void release() {
    }
}

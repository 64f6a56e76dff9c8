package app.translate2;

import android.graphics.Bitmap;

import app.translation.y7_2;

public abstract class FrameSource {
    public final va.e_2 finishedFlag;
    public volatile boolean ready;
    public volatile Decoder decoder;
    public volatile long startTimestamp;
    public volatile long lastTimestamp;
    public volatile f7.Pair pendingPair;
    public volatile u7.k_2 cancelSignal;
    public volatile bb.b_2 pendingJob;
    public int width;
    public int paused;
    // The size frames come in, the frames seen so far (lastTimestamp: when the last came), and where size changes are logged.
    public volatile int frameWidth;
    public volatile int frameHeight;
    public volatile long frameCount;
    public Logger logger;

    public interface Logger {
        void log(String line);
    }

    public FrameSource() {
        finishedFlag = y7_2.a(-1, 6, null);
        ready = true;
    }
    /**
     * Sources that can end override this. By default a source never finishes.
     */
    public boolean isFinished() {
        return false;
    }
    public abstract boolean isPaused();
    public abstract boolean seekTo(int first, int second);
    public abstract Bitmap getFrame();
    public abstract void release();

    public int getHeight() {
        return frameHeight;
    }

    public Bitmap bitmap() {
        return getFrame();
    }

    /** The translation window's size (pendingPair) when it was laid out. */
    public kotlin.Pair<Integer, Integer> getWindowSize() {
        // pendingPair is read once into a local, so a concurrent write cannot change it between
        // the null check and the unpacking. This returns null until a size is stored.
        f7.Pair size = pendingPair;
        return size == null ? null : new kotlin.Pair<>((Integer) size.first, (Integer) size.second);
    }

    /** Takes the current screen size again; true when it changed. */
    public boolean refreshSize() {
        // The base source never reports a change. Sources that follow the screen size override
        // both methods.
        return false;
    }

    public boolean resize(int width, int height) {
        return false;
    }
}

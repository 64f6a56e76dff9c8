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

    public FrameSource() {
        finishedFlag = y7_2.a(-1, 6, null);
        ready = true;
    }
    public boolean isFinished() {
        return false;
    }
    public abstract boolean isPaused();
    public abstract boolean seekTo(int first, int second);
    public abstract Bitmap getFrame();
    public abstract void release();
}

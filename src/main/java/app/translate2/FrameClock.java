package app.translate2;

/** Counts the frames a source delivered (FrameWaiter waits for it to move on). */
public interface FrameClock {
    long getFrameCount();
}

package app.translate2;

/** Wakes whoever waits for the next captured frame: a conflated channel that ImageAvailableHandler signals. */
public final class FrameSignal {
    public final va.e_2<Object> channel = app.translation.y7_2.a(-1, 6, null);

    public void signal(Object value) {
        channel.complete(value);
    }
}

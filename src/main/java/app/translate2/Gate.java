package app.translate2;

/** A gate that lets [permits] holders through at once (TimedPair's no-argument shape holds two of them). */
public final class Gate {
    public final int permits;

    public Gate(int permits) {
        this.permits = permits;
    }
}

/*
 * Holds a timestamp and two values: the empty constructor fills both values with new Gate(1)
 * objects and leaves timestamp 0, while the other constructor stores two strings.
 */
package app.translate2;

public final class TimedPair {

    public long timestamp;

    public final Object first;

    public final Object second;

    public TimedPair() {
        Gate gate = new Gate(1);
        this.first = gate;
        Gate gate2 = new Gate(1);
        this.second = gate2;
    }

    public TimedPair(long timestamp, String first, String second) {
        this.timestamp = timestamp;
        this.first = first;
        this.second = second;
    }
}

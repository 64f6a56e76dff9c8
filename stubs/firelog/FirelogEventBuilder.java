// Stand-in: ML Kit's Firelog logger options (firelog on, one event type): all alike, so they share one logger.
package firelog;

public final class FirelogEventBuilder {
    @Override
    public boolean equals(Object other) {
        return other instanceof FirelogEventBuilder;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}

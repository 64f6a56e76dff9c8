// Stand-in: ML Kit's translate event logger under an invented name; telemetry goes nowhere here.
package app.logging;

public final class EventLogger {
    public EventLogger(Object context, Object sink, Object data, int kind) {
    }

    public void logError(app.fragment.ErrorCode code, app.fragment.EventType event) {
    }
}

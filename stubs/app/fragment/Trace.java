// Stand-in: ML Kit's call-timing record under an invented name (start/stop, errors).
package app.fragment;

public final class Trace {
    public long startMillis;
    public long stopMillis;
    public final java.util.List<TraceError> list = new java.util.ArrayList<>();
    public final Errors errors = this::addError;

    public void start() {
        startMillis = android.os.SystemClock.elapsedRealtime();
    }

    public void stop() {
        stopMillis = android.os.SystemClock.elapsedRealtime();
    }

    public void addError(TraceError error) {
        list.add(error);
    }

    public interface Errors {
        void record(TraceError error);
    }
}

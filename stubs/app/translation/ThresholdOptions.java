// Stand-in: the ML Kit language-id options telemetry record (its confidence threshold).
package app.translation;

public final class ThresholdOptions {
    public Float confidenceThreshold;
}

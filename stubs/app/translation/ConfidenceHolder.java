// Stand-in: the ML Kit language-id telemetry record of one identified language (code and confidence).
package app.translation;

public final class ConfidenceHolder {
    public String languageCode;
}

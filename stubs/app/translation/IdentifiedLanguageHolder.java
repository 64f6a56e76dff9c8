// Stand-in: the ML Kit language-id telemetry record that holds the identified language (Firelog payload).
package app.translation;

public final class IdentifiedLanguageHolder {
    public Object identifiedLanguage;
}

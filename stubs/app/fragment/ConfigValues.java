// Stand-in: ML Kit's remote config values under an invented name (getString: null when unset).
package app.fragment;

public final class ConfigValues {
    public final java.util.Map<String, String> values = new java.util.HashMap<>();

    public String getString(String key) {
        return values.get(key);
    }
}

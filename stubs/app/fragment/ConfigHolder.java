// Stand-in: ML Kit's remote config holder under an invented name (values).
package app.fragment;

public final class ConfigHolder {
    public final ConfigValues values = new ConfigValues();
}

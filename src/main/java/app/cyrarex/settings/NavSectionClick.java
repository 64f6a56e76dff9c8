/*
 * Turns a click into a navigation call by passing a fixed route string, chosen by kind, to the
 * held navigator's F.
 */
package app.cyrarex.settings;

public final class NavSectionClick implements u7.a_2 {
    /**
     * Fixed per instance with no range check, since the default branch takes every unmatched
     * value.
     */
    public final int kind;
    public final u7.k_2 navigator;

    public NavSectionClick(u7.k_2 itemClickListener, int i) {
        this.kind = i;
        this.navigator = itemClickListener;
    }

    // the same, for callers that hold the navigator under another name of Function1
    public NavSectionClick(kotlin.jvm.functions.Function1 navigator, int i) {
        this(SettingsComponents.callback(navigator), i);
    }

    @Override
    public final Object g() {
        // Several kinds share a route: 0 and 12 give "languages", 1 and 5 "subscribe", 2 and 3
        // "settings", and 4, 7 and every value outside 0 to 12 give "downloads", so a new kind
        // needs its own case before default.
        switch (this.kind) {
            case 0:
                this.navigator.F("languages");
                break;
            case 1:
                this.navigator.F("subscribe");
                break;
            case 2:
                this.navigator.F("settings");
                break;
            case 3:
                this.navigator.F("settings");
                break;
            case 4:
                this.navigator.F("downloads");
                break;
            case 5:
                this.navigator.F("subscribe");
                break;
            case 6:
                this.navigator.F("glossaries");
                break;
            case 7:
                this.navigator.F("downloads");
                break;
            case 8:
                this.navigator.F("mergeProfile");
                break;
            case 9:
                this.navigator.F("diagnostics");
                break;
            case 10:
                this.navigator.F("advanced");
                break;
            case 11:
                this.navigator.F("names");
                break;
            case 12:
                this.navigator.F("languages");
                break;
            default:
                this.navigator.F("downloads");
                break;
        }
        return f7.t_2.a;
    }

}

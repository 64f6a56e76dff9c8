package app.cyrarex.settings;

// NavSectionClick under the name the count headers use: the same kinds (routes).
public final class ClickAction implements u7.a_2 {
    public final NavSectionClick action;

    public ClickAction(kotlin.jvm.functions.Function1 navigator, int kind) {
        this.action = new NavSectionClick(SettingsComponents.callback(navigator), kind);
    }

    @Override
    public final Object g() {
        return this.action.g();
    }
}

package app.cyrarex.settings;

// Opens a screen: NavSectionClick, the same kinds (13: downloads).
public final class ItemClickAction implements u7.a_2 {
    public final NavSectionClick action;

    public ItemClickAction(kotlin.jvm.functions.Function1 nav, int kind) {
        this.action = new NavSectionClick(SettingsComponents.callback(nav), kind);
    }

    @Override
    public final Object g() {
        return this.action.g();
    }
}

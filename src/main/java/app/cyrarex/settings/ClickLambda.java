package app.cyrarex.settings;

// A row that opens a screen: SettingsRowLambda, the same kinds (0: languages).
public final class ClickLambda implements u7.n_2 {
    public final SettingsRowLambda row;

    public ClickLambda(kotlin.jvm.functions.Function1 nav, int kind) {
        this.row = new SettingsRowLambda(nav, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.row.invoke(composer, changed);
    }
}

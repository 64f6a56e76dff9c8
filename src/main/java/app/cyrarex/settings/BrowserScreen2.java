package app.cyrarex.settings;

// A screen's restart lambda under the name MergeSettingsScreen uses: ButtonContentLambda, the same kinds.
public final class BrowserScreen2 implements u7.n_2 {
    public final ButtonContentLambda body;

    public BrowserScreen2(kotlin.jvm.functions.Function0 action, int changed, int kind) {
        this.body = new ButtonContentLambda(SettingsComponents.action(action), changed, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.body.invoke(composer, changed);
    }
}

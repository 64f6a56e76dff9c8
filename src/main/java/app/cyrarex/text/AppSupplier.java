/*
 * Supplies a translation component for the held App, chosen by the kind fixed at construction: 0
 * gives a new FirefoxTranslator over the app's translator client, and any other kind gives a new
 * ModelRegistry with an AppTask of kind 27.
 */
package app.cyrarex.text;

import app.cyrarex.App;

import app.translate2.FirefoxTranslator;
import app.translate2.ModelRegistry;

public final class AppSupplier implements u7.a_2 {

    public final int kind;

    public final App app;

    public AppSupplier(App app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object g() {
        int kind = this.kind;
        App app = this.app;
        switch (kind) {
            case 0:
                App app2 = App.instance;
                return new FirefoxTranslator(app.getTranslatorClient());
            default:
                App app3 = App.instance;
                return new ModelRegistry(app, new AppTask(app, 27));
        }
    }
}

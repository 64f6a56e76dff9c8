package app.cyrarex.text;

import app.cyrarex.App;

/** Settings reads over the app's store, by kind; 27 = the Firefox models' compact mode ("compactModels"). */
public final class AppTask implements Prefs {
    public final App app;
    public final int kind;

    public AppTask(App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Boolean g() {
        switch (kind) {
            default:
                return app.settings().prefs.getBoolean("compactModels", false);
        }
    }
}

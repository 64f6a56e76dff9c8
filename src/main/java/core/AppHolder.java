package core;

import app.cyrarex.App;

// The app singleton for the input-field translation (ClickHandler); not glossary.AppHolder, the settings store.
public final class AppHolder {
    private AppHolder() {
    }

    public static App get() {
        return App.instance;
    }
}

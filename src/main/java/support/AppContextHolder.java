package support;

import app.cyrarex.App;

/** The application context wherever the code has none at hand. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static App get() {
        return App.instance;
    }
}

package app.core;

import app.cyrarex.App;

/** The application object, as the merge-settings screen reaches it. */
public final class Region {
    private Region() {
    }

    public static App getApp() {
        return App.instance;
    }
}

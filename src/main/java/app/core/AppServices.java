package app.core;

import app.cyrarex.App;
import glossary.AppHolder;

/** The app's parts, as the practice screen reaches them. */
public final class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    private AppServices() {
    }

    public static AppServices get() {
        return INSTANCE;
    }

    public AppHolder appHolder() {
        return App.instance.settings();
    }
}

package app.cyrarex;

import android.app.Application;

import glossary.AppHolder;

/**
 * The application: the process singleton ({@link #instance}) that creates the app's parts and hands them out as
 * the code asks for them.
 */
public class App extends Application {
    public static App instance;

    private AppHolder settings;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.settings = new AppHolder(this);
    }

    /** The settings store. */
    public AppHolder settings() {
        return this.settings;
    }

    public AppHolder getSettings() {
        return this.settings;
    }

    public AppHolder preferences() {
        return this.settings;
    }
}

package app.cyrarex;

import android.app.Application;

/**
 * The application: the process singleton ({@link #instance}) that creates the app's parts and hands them out as
 * the code asks for them.
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

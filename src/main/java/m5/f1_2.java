package m5;

import app.cyrarex.App;

// The app singleton under the R8 name OverlayController reads it by.
public final class f1_2 {
    private f1_2() {
    }

    public static App a() {
        return App.instance;
    }
}

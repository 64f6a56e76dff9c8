package app.cyrarex.settings;

// Where to find the app in the "draw over other apps" list (see PermissionUi).
public abstract class OverlayHelp {
    public static void Content(y0.o_2 modifier, m0.q_2 c, int changed) {
        PermissionUi.Content(modifier, c, changed);
    }
}

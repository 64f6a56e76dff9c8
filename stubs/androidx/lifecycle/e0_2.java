// Stand-in: an R8-merged class under its R8 name; the form used is androidx.core's WindowInsetsControllerCompat(window,
// view), whose g is its Impl (app.core.cd); the (db.l_2) form is an ML Kit HTTP request over its headers (g).
package androidx.lifecycle;

import android.view.View;
import android.view.Window;

public final class e0_2 {
    public final Object g;

    public e0_2(db.l_2 headers) {
        g = headers;
    }

    public e0_2(Window window, View view) {
        g = new app.core.cd(window, view);
    }
}

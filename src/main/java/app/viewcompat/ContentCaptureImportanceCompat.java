/*
 * Static wrapper that passes an int importance mode straight to
 * View.setImportantForContentCapture.
 */
package app.viewcompat;

import android.view.View;

public abstract class ContentCaptureImportanceCompat {
    public static void setImportantForContentCapture(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}

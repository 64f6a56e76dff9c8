/*
 * Static wrapper returning the content-capture session attached to a view, as reported by the
 * platform.
 */
package app.viewcompat;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ViewContentCapture {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}

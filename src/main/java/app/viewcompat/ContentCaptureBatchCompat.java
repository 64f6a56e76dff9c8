package app.viewcompat;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

/**
 * Reports several appeared view structures to a content capture session in one call.
 */
public abstract class ContentCaptureBatchCompat {

    public static void notifyViewsAppeared(ContentCaptureSession session,
            List<ViewStructure> appearedChildren) {
        // The list overload needs API 33. The whole batch is reported in one call.
        session.notifyViewsAppeared(appearedChildren);
    }
}

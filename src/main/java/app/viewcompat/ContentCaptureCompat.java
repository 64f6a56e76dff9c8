/*
 * Static pass-throughs to ContentCaptureSession that create view structures and autofill IDs for a
 * view or its virtual children, and report them appearing, disappearing or changing text. Each
 * method forwards its arguments unchanged and returns the session's result, so behavior on invalid
 * IDs is the session's.
 */
package app.viewcompat;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureCompat {

    public static ViewStructure newViewStructure(ContentCaptureSession session, View view) {
        return session.newViewStructure(view);
    }

    /**
     * The virtual structure is addressed by the parent view's autofill ID plus a virtual ID chosen
     * by the caller.
     */
    public static ViewStructure newVirtualViewStructure(ContentCaptureSession session,
            AutofillId parentId, long virtualId) {
        return session.newVirtualViewStructure(parentId, virtualId);
    }

    public static AutofillId newAutofillId(ContentCaptureSession session,
            AutofillId parentId, long virtualId) {
        return session.newAutofillId(parentId, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
        session.notifyViewAppeared(structure);
    }

    /**
     * id is the host view's autofill ID and virtualIds lists the children under it that are gone.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession session,
            AutofillId id, long[] virtualIds) {
        session.notifyViewsDisappeared(id, virtualIds);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session,
            AutofillId id, CharSequence text) {
        session.notifyViewTextChanged(id, text);
    }
}

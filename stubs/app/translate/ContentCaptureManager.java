// Stand-in: androidx.compose.ui.contentcapture.AndroidContentCaptureManager under an invented name: the host view, its
// semantics nodes by virtual id (NodeEntry), and the loop that reports their changes. Nothing is laid out in the
// stand-in, so there are no nodes and nothing to report.
package app.translate;

import android.util.SparseArray;
import android.view.View;

import kotlin.coroutines.Continuation;

public class ContentCaptureManager {
    public final View view;
    private final SparseArray<Object> nodeEntries = new SparseArray<>();

    public ContentCaptureManager(View view) {
        this.view = view;
    }

    public SparseArray<Object> getNodeEntries() {
        return nodeEntries;
    }

    public Object processEvents(Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

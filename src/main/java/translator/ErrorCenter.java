package translator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotState;
import java.util.Collections;

/** The error messages a screen shows (a download that failed, ...): a Compose state, so a change recomposes. */
public final class ErrorCenter {
    public static final MutableState<Object> messages = new SnapshotState<>(Collections.emptyList(), null);

    private ErrorCenter() {
    }
}

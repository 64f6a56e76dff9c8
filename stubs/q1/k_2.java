// Stand-in: androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException under its R8 name.
package q1;

import java.util.concurrent.CancellationException;

public final class k_2 extends CancellationException {
    public k_2(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }
}

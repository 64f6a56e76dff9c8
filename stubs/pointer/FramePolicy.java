// Stand-in: a coroutine-context element of Compose's frame loop under an invented name (its Key is looked up; the
// stand-in never adds one).
package pointer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class FramePolicy extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<FramePolicy> Key = new CoroutineContext.Key<FramePolicy>() {
    };

    private FramePolicy() {
        super(Key);
    }
}

// Stand-in: androidx.compose.foundation.relocation's default BringIntoViewParent (of a node) under its R8 name. The
// stand-in lays nothing out, so there is nothing to scroll.
package y;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class g_2 implements a_2 {
    private final Object node;

    public g_2(Object node) {
        this.node = node;
    }

    @Override
    public Object i(Object coordinates, Function0<?> boundsProvider, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in: kotlinx.coroutines.flow's block-built flow (SafeFlow) under an invented name; hands on to FlowKt.flow.
package pointer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class BlockFlow implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings("unchecked")
    public BlockFlow(Function2 block) {
        flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}

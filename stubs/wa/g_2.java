// Stand-in: kotlinx.coroutines.flow.FlowCollector under its R8 name (b = emit, not suspend for Kotlin).
package wa;

import kotlin.coroutines.Continuation;

public interface g_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object b(Object value, Continuation<?> continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return b(value, continuation);
    }
}

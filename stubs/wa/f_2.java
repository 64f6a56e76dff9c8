// Stand-in: kotlinx.coroutines.flow.Flow under its R8 name (i = collect, a suspend fun for Kotlin).
package wa;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends kotlinx.coroutines.flow.Flow<Object> {
    Object i(g_2 collector, Continuation<? super kotlin.Unit> continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return i(collector instanceof g_2 ? (g_2) collector : (v, c) -> collector.emit(v, (Continuation) c),
                continuation);
    }
}

// Stand-in: the block of snapshotFlow (read the state, emit it whenever a state write changes it) under an invented
// name; a Function2 so that pointer.BlockFlow can build its flow from it.
package flows

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SnapshotEmitter(reader: () -> Any?, completion: Any?) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    private val block: suspend FlowCollector<Any?>.() -> Unit = { emitAll(snapshotFlow(reader)) }

    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(collector, continuation)
}

// Stand-in: kotlinx.coroutines.channels.Channel, as Channel(CONFLATED) makes it, under its R8 name.
package va;

public class e_2<E> extends kotlinx.coroutines.channels.ConflatedBufferedChannel<E>
        implements signals.CompletionSignal<E> {
    public e_2(int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow,
            kotlin.jvm.functions.Function1<? super E, kotlin.Unit> onUndeliveredElement) {
        super(capacity, onBufferOverflow, onUndeliveredElement);
    }

    @Override
    public kotlinx.coroutines.selects.SelectClause2 getOnSend() {
        return super.getOnSend();
    }

    @Override
    public Object complete(E element) {
        return kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(this, element);
    }
}

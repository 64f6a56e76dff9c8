// Stand-in: kotlinx.coroutines.channels.Channel under an invented name, as its one caller uses it (complete = trySend).
package signals;

public interface CompletionSignal<E> {
    Object complete(E element);
}

// Stand-in: kotlin.sequences.SequencesKt under its R8 name (only the members the app calls).
package ra;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    public static <T> Sequence<T> d(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, predicate);
    }

    public static Sequence d(Sequence sequence, callbacks.ItemClickListener predicate) {
        return SequencesKt.filter(sequence, item -> (Boolean) predicate.invoke(item));
    }

    public static g_2 f(Sequence sequence) {
        return new g_2(SequencesKt.flatten(sequence));
    }

    public static <T, R> Sequence<R> k(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map((Sequence<T>) sequence, transform);
    }

    public static <T> List<T> n(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }
}

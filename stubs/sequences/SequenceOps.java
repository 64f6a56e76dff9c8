// Stand-in: kotlin.sequences.SequencesKt (invented alias; only the members the app calls). joinToString(seq) is R8-specialised: separator "\n" (guess).
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static String joinToString(Sequence<?> sequence) {
        return SequencesKt.joinToString(sequence, "\n", "", "", -1, "...", null);
    }

    public static <T, R> Sequence<R> map(Sequence<T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static <T> Sequence<T> take(Sequence<T> sequence, int n) {
        return SequencesKt.take(sequence, n);
    }
}

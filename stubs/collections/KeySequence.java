// Stand-in: an R8-merged kotlin Sequence class (invented name); kind 5 = lineSequence of the text.
package collections;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class KeySequence implements Sequence<String> {
    private final Sequence<String> d;

    public KeySequence(int kind, CharSequence text) {
        if (kind != 5) {
            throw new IllegalArgumentException("kind " + kind);
        }
        d = StringsKt.lineSequence(text);
    }

    public Iterator<String> iterator() {
        return d.iterator();
    }
}

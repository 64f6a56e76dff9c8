// Stand-in: kotlin.text's LinesIterator under an invented name: the iterator of StringsKt.lineSequence.
package strings;

import java.util.Iterator;
import kotlin.text.StringsKt;

public final class LineIterator implements Iterator<String> {
    private final Iterator<String> it;

    public LineIterator(CharSequence text) {
        it = StringsKt.lineSequence(text).iterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public String next() {
        return it.next();
    }
}

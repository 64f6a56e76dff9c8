// Stand-in: kotlin.sequences.Sequence under its R8 name.
package ra;

import kotlin.sequences.Sequence;

public interface h<T> extends Sequence<T> {
}

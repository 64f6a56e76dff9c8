// Stand-in: kotlin.Pair under an invented name (one chain of Pair aliases: f7.h > f7.Pair > base.Pair > common.Pair > lang.Pair > basics.ValuePair).
package base;

public class Pair extends f7.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}

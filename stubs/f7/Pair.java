// Stand-in: kotlin.Pair under an invented name (one chain of Pair aliases: f7.h > f7.Pair > base.Pair > common.Pair > lang.Pair > basics.ValuePair).
package f7;

public class Pair extends h {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}

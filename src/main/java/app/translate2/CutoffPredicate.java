/*
 * Test over a TimedSignature that is true when its timestamp lies more than 1,800,000 before
 * cutoff; the flags argument is not kept.
 */
package app.translate2;

public final class CutoffPredicate implements u7.k_2 {
    public final long cutoff;

    public CutoffPredicate(long cutoff, db.l_2 flags) {
        this.cutoff = cutoff;
    }

    @Override
    public final Object F(Object obj) {
        TimedSignature it = (TimedSignature) obj;
        v7.Intrinsics.e("it", it);
        return cutoff - it.timestamp > 1_800_000L;
    }
}

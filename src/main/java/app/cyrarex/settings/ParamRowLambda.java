/*
 * Forwards a stored parameter row to ActionButtons.paramRow when invoked with a composer. The
 * stored row consists of a title, a subtitle, an enabled flag, a click handler and two flag ints.
 */
package app.cyrarex.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamRowLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final u7.o_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ParamRowLambda(String title, String subtitle, boolean enabled, u7.o_2 onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        m0.q_2 composer = (m0.q_2) p0;
        ((Integer) p1).intValue();
        // The Integer argument is unboxed and ignored. changedFlags gets its low bit set, so 4
        // becomes 5, before it passes through m0.d_2.S.
        int changed = m0.d_2.S(this.changedFlags | 1);
        ActionButtons.paramRow(this.title, this.subtitle, this.enabled, this.onClick, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

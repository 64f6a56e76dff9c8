/*
 * Suspend lambda that takes one Boolean and returns it: invoke builds a fresh instance through
 * create, which stores the unboxed flag in value, then runs invokeSuspend at once, which passes
 * its argument to mb.b and returns the stored flag.
 */
package app.cyrarex.settings;

import app.core.mb;

public final class BooleanSuspendLambda extends l7.i_2 implements u7.n_2 {

    public boolean value;

    @Override
    public final j7.c_2 create(
            final Object obj,
            final j7.c_2 continuation) {
        final BooleanSuspendLambda own = new BooleanSuspendLambda(2, continuation);
        // The cast unboxes, so a null argument throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        own.value = (Boolean) obj;
        return own;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((BooleanSuspendLambda) create(((Boolean) obj).booleanValue(), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(f7.t_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final boolean value = this.value;
        mb.b(obj);
        return value;
    }

    public BooleanSuspendLambda(int i, final j7.c_2 continuation) {
        super(i, continuation);
    }
}

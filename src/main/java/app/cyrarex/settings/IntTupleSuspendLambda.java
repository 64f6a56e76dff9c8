/*
 * Suspend lambda that gathers five Number arguments into a list of five Integers. invoke wraps the
 * given continuation when it is not already a j7.c_2, copies the five ints into a fresh instance
 * and runs invokeSuspend at once. invokeSuspend passes its argument to mb.b, then builds the list
 * in argument order.
 */
package app.cyrarex.settings;

import app.core.mb;

public final class IntTupleSuspendLambda extends l7.i_2 implements u7.r_2 {

    public int firstValue;

    public int secondValue;

    public int thirdValue;

    public int fourthValue;

    public int fifthValue;

    public IntTupleSuspendLambda(final j7.c_2 continuation) {
        // The arity passed up is 6, matching the six parameters of invoke: five values plus the
        // continuation.
        super(6, continuation);
    }

    // combine's transform: the five latest ints and the continuation.
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth,
            Object continuation) {
        kotlin.coroutines.Continuation real = (kotlin.coroutines.Continuation) continuation;
        IntTupleSuspendLambda lambda = new IntTupleSuspendLambda(real instanceof j7.c_2 ? (j7.c_2) real
                : new j7.c_2() {
                    @Override
                    public kotlin.coroutines.CoroutineContext getContext() {
                        return real.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        real.resumeWith(result);
                    }
                });
        // Each argument is cast to Number and narrowed by intValue, so a Long or Double is
        // accepted (3.9 becomes 3); a null throws NullPointerException.
        lambda.firstValue = ((Number) first).intValue();
        lambda.secondValue = ((Number) second).intValue();
        lambda.thirdValue = ((Number) third).intValue();
        lambda.fourthValue = ((Number) fourth).intValue();
        lambda.fifthValue = ((Number) fifth).intValue();
        return lambda.invokeSuspend(f7.t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object ret) {
        final int first = this.firstValue;
        final int second = this.secondValue;
        final int third = this.thirdValue;
        final int fourth = this.fourthValue;
        final int fifth = this.fifthValue;
        mb.b(ret);
        return g7.r_2.h(new Integer[]{new Integer(first), new Integer(second), new Integer(third), new Integer(fourth), new Integer(fifth)});
    }
}

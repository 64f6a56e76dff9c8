/*
 * One class stands in for six three-argument suspend lambdas, told apart by switching_field. o
 * casts its three arguments to that kind's types and builds a new instance with the same kind and
 * the given continuation. It then runs that instance's invokeSuspend with Unit. Every kind's
 * invokeSuspend passes its result to mb.b and returns Unit, so the casted arguments never reach
 * the new instance.
 */
package app.translate2;

import app.core.mb;

public final class TranslationSuspendLambda extends l7.i_2 implements u7.o_2 {
    /**
     * Kinds 0 to 5 are produced inside o; the no-argument constructor gives kind 0.
     */
    public final int switching_field;

    public TranslationSuspendLambda() {
        // Arity 3 matches the three parameters of o; no continuation is attached.
        super(3, null);
        this.switching_field = 0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // All six branches behave the same way: they hand result to mb.b and return Unit.
        int kind = this.switching_field;
        f7.t_2 unit = f7.t_2.a;
        switch (kind) {
            case 0: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
            case 1: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
            case 2: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
            case 3: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
            case 4: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
            default: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
        }
    }

    @Override
    public final Object o(Object first, Object second, Object third) {
        // The casts fix the argument types per kind. Kinds 0 to 2 take a Number and a String, 3
        // takes a CoroutineScope and an e1.c_2, 4 takes a CoroutineScope and a Number, and any
        // other kind takes a t.m0_2 and an e1.c_2. A wrong type throws ClassCastException before
        // anything runs.
        switch (this.switching_field) {
            case 0: {
                ((Number) first).intValue();
                String text = (String) second;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                // A fresh instance per call keeps the receiving lambda free of per-call state
                // while carrying its kind over.
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 0);
                f7.t_2 unit = f7.t_2.a;
                // The lambda runs right away, and o returns Unit rather than the value
                // invokeSuspend gave back.
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((Number) first).intValue();
                String text = (String) second;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 1);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((Number) first).intValue();
                String text = (String) second;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 2);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                kotlinx.coroutines.CoroutineScope receiver = (kotlinx.coroutines.CoroutineScope) first;
                long packed = ((e1.c_2) second).a;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 3);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                kotlinx.coroutines.CoroutineScope receiver = (kotlinx.coroutines.CoroutineScope) first;
                ((Number) second).floatValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 4);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                t.m0_2 receiver = (t.m0_2) first;
                long packed = ((e1.c_2) second).a;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                // Any kind outside 0 to 4 yields a new instance of kind 5, whatever this one's
                // value was.
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 5);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Used by o to make a per-call copy carrying arity 3, the caller's continuation and the chosen
     * kind.
     */
    public TranslationSuspendLambda(int arity, kotlin.coroutines.Continuation continuation, int kind) {
        super(arity, continuation);
        this.switching_field = kind;
    }
}

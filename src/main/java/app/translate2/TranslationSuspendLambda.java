package app.translate2;

import app.core.mb;

public final class TranslationSuspendLambda extends l7.i_2 implements u7.o_2 {
    public final int switching_field;

    public TranslationSuspendLambda() {
        super(3, null);
        this.switching_field = 0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.switching_field;
        f7.t_2 unit = f7.t_2.a;
        switch (kind) {
            case 0: {
                k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
            case 1: {
                k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
            case 2: {
                k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
            case 3: {
                k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
            case 4: {
                k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
            default: {
                k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(result);
                return unit;
            }
        }
    }

    @Override
    public final Object o(Object first, Object second, Object third) {
        switch (this.switching_field) {
            case 0: {
                ((Number) first).intValue();
                String text = (String) second;
                j7.c_2 continuation = (j7.c_2) third;
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 0);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((Number) first).intValue();
                String text = (String) second;
                j7.c_2 continuation = (j7.c_2) third;
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 1);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((Number) first).intValue();
                String text = (String) second;
                j7.c_2 continuation = (j7.c_2) third;
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 2);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ta.t_2 receiver = (ta.t_2) first;
                long packed = ((e1.c_2) second).a;
                j7.c_2 continuation = (j7.c_2) third;
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 3);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ta.t_2 receiver = (ta.t_2) first;
                ((Number) second).floatValue();
                j7.c_2 continuation = (j7.c_2) third;
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 4);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                t.m0_2 receiver = (t.m0_2) first;
                long packed = ((e1.c_2) second).a;
                j7.c_2 continuation = (j7.c_2) third;
                TranslationSuspendLambda lambda = new TranslationSuspendLambda(3, continuation, 5);
                f7.t_2 unit = f7.t_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    public TranslationSuspendLambda(int arity, j7.c_2 continuation, int kind) {
        super(arity, continuation);
        this.switching_field = kind;
    }
}

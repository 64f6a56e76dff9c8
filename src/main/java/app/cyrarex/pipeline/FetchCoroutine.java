package app.cyrarex.pipeline;

import app.core.mb;
import app.translate2.FrameSource;

/**
 * Eight label variants from 0 to 7. They all do the same thing: return source.getFrame().
 */
public final class FetchCoroutine extends l7.i_2 implements u7.n_2 {
    public final int label;
    public final FrameSource source;

    public FetchCoroutine(FrameSource frameSource, j7.c_2 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.source = frameSource;
    }

    @Override
    public final j7.c_2 create(Object obj, j7.c_2 continuation) {
        // Labels above 7 produce an instance with label 7. All variants behave the same, so this
        // changes nothing observable.
        switch (this.label) {
            case 0:
                return new FetchCoroutine(this.source, continuation, 0);
            case 1:
                return new FetchCoroutine(this.source, continuation, 1);
            case 2:
                return new FetchCoroutine(this.source, continuation, 2);
            case 3:
                return new FetchCoroutine(this.source, continuation, 3);
            case 4:
                return new FetchCoroutine(this.source, continuation, 4);
            case 5:
                return new FetchCoroutine(this.source, continuation, 5);
            case 6:
                return new FetchCoroutine(this.source, continuation, 6);
            default:
                return new FetchCoroutine(this.source, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Every label builds a fresh instance bound to this continuation and runs it at once. The
        // receiver itself is never run.
        switch (i) {
            case 0:
                return ((FetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            case 1:
                return ((FetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            case 2:
                return ((FetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            case 3:
                return ((FetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            case 4:
                return ((FetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            case 5:
                return ((FetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            case 6:
                return ((FetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            default:
                return ((FetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No branch suspends. Each one returns the frame directly, so the result is whatever
        // getFrame() gives, including null.
        switch (this.label) {
            case 0: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                return this.source.getFrame();
            }
            case 1: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                return this.source.getFrame();
            }
            case 2: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                return this.source.getFrame();
            }
            case 3: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                return this.source.getFrame();
            }
            case 4: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                return this.source.getFrame();
            }
            case 5: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                return this.source.getFrame();
            }
            case 6: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                return this.source.getFrame();
            }
            default: {
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                return this.source.getFrame();
            }
        }
    }
}

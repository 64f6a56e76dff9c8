package app.cyrarex.pipeline;

import app.cyrarex.overlay.OverlayAccessService;
import app.cyrarex.overlay.TranslateService;
import app.core.mb;

/**
 * Two-argument suspend block with two variants chosen by label. Label 0 looks up nodes with
 * TranslateService.FILTERS, and any other label collects nodes.
 */
public final class AccessCheckCoroutine extends l7.i_2 implements u7.n_2 {
    public final int label;
    public Object result;
    public final OverlayAccessService service;

    public AccessCheckCoroutine(OverlayAccessService overlayAccessService, j7.c_2 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.service = overlayAccessService;
    }

    @Override
    public final j7.c_2 create(Object obj, j7.c_2 continuation) {
        // A new instance keeps label 0, and every other label becomes 1, so only two behaviours
        // exist.
        switch (this.label) {
            case 0: {
                AccessCheckCoroutine coroutine = new AccessCheckCoroutine(this.service, continuation, 0);
                coroutine.result = obj;
                return coroutine;
            }
            default: {
                AccessCheckCoroutine coroutine = new AccessCheckCoroutine(this.service, continuation, 1);
                coroutine.result = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((AccessCheckCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
            default:
                return ((AccessCheckCoroutine) create(coroutineScope, continuation)).invokeSuspend(f7.t_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        switch (this.label) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                // Any Throwable from the service is turned into a value rather than thrown to the
                // caller.
                try {
                    outcome = this.service.findNodes(TranslateService.FILTERS);
                } catch (Throwable e) {
                    outcome = mb.a(e);
                }
                // A failed filtered lookup yields null.
                return !(outcome instanceof kotlin.Result.Failure) ? outcome : null;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
                Object suspended = k7.a_2.COROUTINE_SUSPENDED;
                mb.b(obj);
                try {
                    outcome = this.service.collectNodes();
                } catch (Throwable e) {
                    outcome = mb.a(e);
                }
                // A failed collect yields g7.x_2.f instead of null.
                return !(outcome instanceof kotlin.Result.Failure) ? outcome : g7.x_2.f;
            }
        }
    }
}

package app.cyrarex.tasks;

import app.cyrarex.R;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.pipeline.ServiceRunnable;

// The service's launched jobs: kind 12 the accessibility service came (rebuild the overlay windows in its window
// manager), kind 13 switch to the engine in second; kind 0 is the Compose pointer-input job of TranslationJob.
public final class SuspendTaskLambda extends l7.i_2 implements u7.n_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public SuspendTaskLambda(Object first, Object second, j7.c_2 continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final j7.c_2 create(Object value, j7.c_2 continuation) {
        return new SuspendTaskLambda(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendTaskLambda) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.core.mb.b(result);
        if (this.kind == 0) {
            // The Compose text pieces' pointer-input job (first the pointer scope, second the selection state): the
            // stand-in delivers no pointer events, so it waits until its scope ends, as PipelineCoroutine does.
            return kotlinx.coroutines.DelayKt.awaitCancellation(this);
        }
        TranslateService service = (TranslateService) this.first;
        switch (this.kind) {
            case 12:
                // The accessibility service's windows can take the overlay once it is connected.
                service.handler.postDelayed(new ServiceRunnable(5, service), 300L);
                return kotlin.Unit.INSTANCE;
            case 13: {
                String engine = (String) this.second;
                service.engineReady = false;
                TranslateService.settings().setEngine(engine);
                service.resetTranslationCache();
                service.needsFullRefresh = true;
                service.engineReady = true;
                TranslateService.showMessage(service, service.getString(
                        engine.equals("firefox") ? R.string.tune_engine_precise : R.string.tune_engine_fast));
                if (TranslateService.overlayVisible.getValue()) {
                    service.retranslatePage();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("SuspendTaskLambda kind " + this.kind);
        }
    }
}

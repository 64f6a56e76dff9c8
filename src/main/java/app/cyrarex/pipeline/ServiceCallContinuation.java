package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;
import app.translate2.FrameSource;

import java.util.List;

/**
 * Saved state for callWithSource. Only the mode and start time survive the suspension, because the
 * re-entry passes null arguments.
 */
public final class ServiceCallContinuation extends l7.c_2 {
    public FrameSource mode;
    public int label;
    public Object result;
    public final TranslateService service;
    public long startedAt;

    public ServiceCallContinuation(TranslateService translateService, l7.c_2 completion) {
        super(completion);
        this.service = translateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        List list = TranslateService.FILTERS;
        return this.service.callWithSource(null, null, this);
    }
}

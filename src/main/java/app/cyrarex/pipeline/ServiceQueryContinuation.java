/*
 * Continuation record for the suspend function TranslateService.processFrame. It keeps a
 * timestamp, the frame, the resumed result and the state label. Resuming stores the result, flags
 * the label and re-enters processFrame with this object.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;
import l7.ContinuationImpl;
import app.translate2.FrameSource;

public final class ServiceQueryContinuation extends ContinuationImpl {
    public long timestamp;
    public FrameSource frame;
    public Object obj;
    public int label;
    public final TranslateService service;

    public ServiceQueryContinuation(TranslateService serviceVar, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.obj = obj;
        // Flag the call as a resumption before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        // processFrame takes the service and this continuation, so it continues from the saved
        // label and fields.
        return TranslateService.processFrame(service, this);
    }
}

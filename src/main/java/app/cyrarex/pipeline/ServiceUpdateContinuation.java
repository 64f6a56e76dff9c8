/*
 * Holds the suspended state of TranslateService.updateOverlay, namely the frame source, box
 * overlay, resume value and label. invokeSuspend stores the result, sets the sign bit of label and
 * calls updateOverlay again with null arguments, so updateOverlay reads its state from these
 * fields.
 */
package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;

import app.translate2.FrameSource;

import coroutineimpl.BaseContinuation;

public final class ServiceUpdateContinuation extends BaseContinuation {
    public FrameSource frameSource;
    public BoxOverlayView boxOverlay;
    public Object result;
    public int label;
    public final TranslateService service;

    public ServiceUpdateContinuation(TranslateService translateService, BaseContinuation completion) {
        super(completion);
        this.service = translateService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return TranslateService.updateOverlay(this.service, null, null, this);
    }
}

package app.cyrarex.pipeline;

import app.cyrarex.overlay.TranslateService;
import app.translate2.Box;
import app.translate2.FrameSource;

/**
 * Saved state for TranslateService.layoutBlocks. The re-entry passes null arguments, so the fields
 * below carry everything across the suspension.
 */
public final class LayoutContinuation extends l7.c_2 {
    public FrameSource mode;
    public Session owner;
    public Box box;
    public Object items;
    public Object item;
    public Object output;
    public int[] offsets;
    public TranslateService activeService;
    public Object result;
    public int label;
    public final TranslateService service;

    public LayoutContinuation(TranslateService translateService, l7.c_2 completion) {
        super(completion);
        this.service = translateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TranslateService.layoutBlocks(this.service, null, null, null, this);
    }
}

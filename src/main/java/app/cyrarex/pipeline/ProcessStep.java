package app.cyrarex.pipeline;

import android.graphics.Bitmap;

import app.cyrarex.overlay.OverlayAccessService;
import app.cyrarex.overlay.TranslateService;
import app.translate2.FrameSource;

import java.util.List;

/**
 * Saved state for processFrame. It is re-entered with a null argument, so the frame, mode, service
 * and the timing values live only in these fields.
 */
public final class ProcessStep extends l7.c_2 {
    public BitmapRegion block;
    public Bitmap bitmap;
    public FrameSource mode;
    public OverlayAccessService service;
    public final TranslateService translateService;
    public long startTime;
    public Object result;
    public int label;
    public long stillAt;
    public long deadline;

    public ProcessStep(TranslateService translateService, l7.c_2 completion) {
        super(completion);
        this.translateService = translateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        List list = TranslateService.FILTERS;
        return this.translateService.processFrame(null, this);
    }
}

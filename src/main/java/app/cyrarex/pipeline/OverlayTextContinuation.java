package app.cyrarex.pipeline;

import android.graphics.Bitmap;

import app.cyrarex.overlay.TranslateService;
import app.translate2.Box;

import java.util.List;

/**
 * Saved state for renderBoxText. It is resumed with null arguments, so the box, bitmaps and scale
 * must be kept here.
 */
public final class OverlayTextContinuation extends l7.c_2 {
    public Box box;
    public Bitmap resultBitmap;
    public float scale;
    public Bitmap sourceBitmap;
    public Object result;
    public int label;
    public final TranslateService service;

    public OverlayTextContinuation(TranslateService translateService, l7.c_2 completion) {
        super(completion);
        this.service = translateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        List list = TranslateService.FILTERS;
        return this.service.renderBoxText(null, null, null, this);
    }
}

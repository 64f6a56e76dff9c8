package app.cyrarex.pipeline;

import android.graphics.Bitmap;

import app.cyrarex.overlay.TranslateService;

import java.util.List;

/**
 * Saved state for fitText. It is re-entered with null arguments, so the text, sizes, padding and
 * bounds must all be kept in these fields.
 */
public final class TextFitContinuation extends l7.c_2 {
    public Bitmap bitmap;
    public List blocks;
    public int height;
    public String language;
    public List lines;
    public Session owner;
    public int padding;
    public Object result;
    public int label;
    public float size;
    public float scaledSize;
    public final TranslateService service;
    public String text;
    public int width;

    public TextFitContinuation(TranslateService translateService, l7.c_2 completion) {
        super(completion);
        this.service = translateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        List list = TranslateService.FILTERS;
        return this.service.fitText(null, null, this);
    }
}

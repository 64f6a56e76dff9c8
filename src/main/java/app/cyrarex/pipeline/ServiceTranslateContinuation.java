/*
 * Holds the suspended state of TranslateService.translate between resumes: the bitmap, pixel grid,
 * script type, item list and iterator, counters, scale, block index and state label. invokeSuspend
 * stores the resume value, sets the sign bit of label, and calls translate again with null
 * arguments, so translate reads what it needs from these fields rather than from the arguments.
 */
package app.cyrarex.pipeline;

import android.graphics.Bitmap;

import app.cyrarex.overlay.TranslateService;

import app.translate2.PixelGrid;
import core.ScriptType;

import java.util.Iterator;
import java.util.List;

import coroutineimpl.BaseContinuation;

import internal.ProgressCounter;

public final class ServiceTranslateContinuation extends BaseContinuation {
    public Bitmap bitmap;
    public PixelGrid pixelGrid;
    public ScriptType scriptType;
    public List items;
    public ProgressCounter translationsRef;
    public ProgressCounter boxesRef;
    public Iterator iterator;
    public ProgressCounter linesRef;
    public ProgressCounter errorRef;
    public float scale;
    public int blockIndex;
    public Object result;
    public int label;
    public final TranslateService service;

    public ServiceTranslateContinuation(TranslateService translateService, BaseContinuation completion) {
        super(completion);
        this.service = translateService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the current label state, so the stored label is kept.
        this.label |= 0x80000000;
        return TranslateService.translate(this.service, null, null, null, this);
    }
}

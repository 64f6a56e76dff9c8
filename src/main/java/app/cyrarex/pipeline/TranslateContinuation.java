/*
 * Holds the suspended state of TranslateService.translateScreen. The fields keep its working
 * values between suspension points, and label records the step at which to resume. On resumption,
 * invokeSuspend saves the incoming value and calls translateScreen again with this same object as
 * its continuation, so the state carries across each pause.
 */
package app.cyrarex.pipeline;

import android.graphics.Bitmap;

import app.cyrarex.overlay.TranslateService;

import app.translate2.Box;
import app.translate2.ContrastRows;
import app.translate2.FrameSource;
import app.translate2.PipelineResult;
import app.translate2.StackEntry;
import app.translate2.TranslatedSegment;

import glossary.NodeTracker;

import l7.ContinuationImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TranslateContinuation extends ContinuationImpl {
    public v7.u_2 pendingRef;
    public v7.v_2 resultRef;
    public List segments;
    public List lines;
    public ArrayList collected;
    public v7.u_2 counterRef;
    public String text;
    public PipelineResult pipelineResult;
    public List entries;
    public Iterator entryIterator;
    public ArrayList results;
    public ContrastRows contrastRows;
    public boolean forceRefresh;
    public boolean skipCache;
    public boolean changed;
    public int width;
    public int height;
    public int index;
    public int count;
    public int attempt;
    public long startTime;
    public long captureTime;
    public long elapsed;
    public Object result;
    public int label;
    public Bitmap bitmap;
    public BoxOverlayView overlay;
    public List regions;
    public List blocks;
    public byte[] imageBytes;
    public Object cachedValue;
    public String language;
    public Object pendingValue;
    public NodeTracker nodeTracker;
    public FrameSource frameSource;
    public List words;
    public Box box;
    public StackEntry stackEntry;
    public TranslatedSegment segment;
    public ArrayList translated;
    public List pending;
    public List batches;
    public ArrayList slices;
    public Iterator sliceIterator;
    public List chunks;
    public int[] bounds;
    public final TranslateService service;

    public TranslateContinuation(TranslateService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored on this object before re-entry, so translateScreen can reach
        // it through the continuation it receives.
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the step number held in the
        // lower 31 bits is left intact.
        this.label |= Integer.MIN_VALUE;
        List list = TranslateService.ENTRIES;
        // translateScreen is re-entered with null, false and false in place of its regular
        // arguments. Whatever it returns, including a suspended result, is passed back unchanged
        // to the caller.
        return this.service.translateScreen(null, false, false, this);
    }
}
